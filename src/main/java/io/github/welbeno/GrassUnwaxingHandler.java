/*
 * Turns a waxed plant back into its plain form when a player right-clicks it with an axe.
 * onRightClickBlock first checks the held item and the clicked block. On the server it then swaps
 * the block, sends a level event and charges the axe. unwaxLargePlant handles the two-block plants
 * by rebuilding them from the lower half. Each waxed block maps back to the vanilla block that
 * GrassWaxingHandler turns into it, so the two handlers undo each other.
 */
package io.github.welbeno;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = WelbeNo.MODID)
public class GrassUnwaxingHandler {

    /**
     * Used only by the clearing steps in unwaxLargePlant; the new plant and the single-block swaps
     * are placed with flags 3 instead.
     */
    private static final int SILENT_FLAGS = 50;

    /**
     * Replaces a double plant: clears the upper then the lower half to air and
     * places the new plant at the lower position.
     */
    private static void unwaxLargePlant(Level level, BlockPos pos, BlockState oldState, int flags, BlockState newState) {
        // Figure out which half we clicked
        BlockPos base = (oldState.m_61143_(DoublePlantBlock.f_52858_) == DoubleBlockHalf.UPPER)
                ? pos.m_7495_()
                : pos;

        // Clear top
        level.m_7731_(base.m_7494_(), Blocks.f_50016_.m_49966_(), flags);

        // Clear bottom
        level.m_7731_(base, Blocks.f_50016_.m_49966_(), flags);

        // Place both halves of the new plant
        DoublePlantBlock.m_153173_(level, newState, base, 3);

        // Particle at bottom and top
        level.m_46796_(3004, base, 0);
        level.m_46796_(3004, base.m_7494_(), 0);
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack heldItem = player.m_21120_(hand);

        BlockState state = level.m_8055_(pos);

        // Any AxeItem subclass passes, checked on the stack in the hand that fired the event;
        // returning here leaves the event uncancelled, so normal interaction goes on.
        if (!(heldItem.m_41720_() instanceof AxeItem)) {
            return;
        }

        if (!(state.m_60713_(WelbeNo.WAXED_GRASS.get())
                || state.m_60713_(WelbeNo.WAXED_TALL_GRASS.get())
                || state.m_60713_(WelbeNo.WAXED_FERN.get())
                || state.m_60713_(WelbeNo.WAXED_LARGE_FERN.get()))) {
            return;
        }

        // Blocks and durability change only when f_46443_ is false; on the other side the method
        // falls straight through to the cancellation below.
        if (!level.f_46443_) {
            if (state.m_60713_(WelbeNo.WAXED_GRASS.get())) {
                level.m_7731_(pos, Blocks.f_50034_.m_49966_(), 3);
                level.m_46796_(3004, pos, 0);

            } else if (state.m_60713_(WelbeNo.WAXED_FERN.get())) {
                level.m_7731_(pos, Blocks.f_50035_.m_49966_(), 3);
                level.m_46796_(3004, pos, 0);

            } else if (state.m_60713_(WelbeNo.WAXED_TALL_GRASS.get())) {
                // For a click on the upper half at y 71, unwaxLargePlant steps down to y 70,
                // clears 71 then 70, and rebuilds the plant from 70.
                unwaxLargePlant(level, pos, state, SILENT_FLAGS,
                        Blocks.f_50359_.m_49966_());
            } else if (state.m_60713_(WelbeNo.WAXED_LARGE_FERN.get())) {
                unwaxLargePlant(level, pos, state, SILENT_FLAGS,
                        Blocks.f_50360_.m_49966_());
            }

            // No durability is charged when m_7500_ is true for the player; otherwise one point is
            // taken, and the hand is passed to the break callback.
            if (!player.m_7500_()) {
                heldItem.m_41622_(1, player, p -> p.m_21190_(hand));
            }
        }

        // Reached on both sides once the axe and a waxed block match, so neither side carries on
        // with the item's normal use on this block.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
