// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Consumer;

public class ItemStack {
    private final Item item;
    public int count;
    public int damage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    /**
     * Damages even a creative player's item, unlike Minecraft, which skips them.
     */
    public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }
}
