// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    public final Level level;
    public final boolean creative;
    public final ItemStack[] hands = {new ItemStack(null, 0), new ItemStack(null, 0)};
    public final List<InteractionHand> brokenItems = new ArrayList<>();

    public Player(Level level, boolean creative) {
        this.level = level;
        this.creative = creative;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public ItemStack m_21205_() {
        return hands[0];
    }

    public boolean m_7500_() {
        return creative;
    }

    /**
     * Only records the hand, while Minecraft broadcasts the item-break effect.
     */
    public void m_21190_(InteractionHand hand) {
        brokenItems.add(hand);
    }
}
