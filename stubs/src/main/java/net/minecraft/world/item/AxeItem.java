// Stand-in for Minecraft.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(int maxDamage) {
        super(new Properties());
        this.maxDamage = maxDamage;
    }
}
