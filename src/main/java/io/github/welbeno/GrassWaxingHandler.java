/*
 * Waxes plain grass and fern plants when a player right-clicks them with Items.f_42784_, swapping
 * each for its waxed block from WelbeNo. onRightClickBlock checks the item and then the block. On
 * the server it asks WaxingData whether this use costs an item, then swaps the block.
 * waxLargePlant rebuilds two-block plants from their lower half. Only the server changes the
 * world, but the event is cancelled on both sides.
 */
package io.github.welbeno;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = WelbeNo.MODID)
public class GrassWaxingHandler {

    /**
     * Same value as in GrassUnwaxingHandler and used the same way, only for clearing the old
     * halves.
     */
    private static final int SILENT_FLAGS = 50;

    /**
     * Replaces a double plant:
     * - compute the lower half position
     * - clear both halves to air first
     * - place the new plant at the lower position (both halves)
     * - broadcast particle events
     */
    private static void waxLargePlant(Level level, BlockPos clickedPos, BlockState oldState, int flags,
            BlockState newState) {
        // Determine the lower block position (we always modify both halves)
        BlockPos lowerPos = (oldState.m_61143_(DoublePlantBlock.f_52858_) == DoubleBlockHalf.UPPER)
                ? clickedPos.m_7495_()
                : clickedPos;

        // Clear both halves to air
        level.m_7731_(lowerPos.m_7494_(), Blocks.f_50016_.m_49966_(), flags);
        // Once both old halves are gone, placement writes into air at lowerPos and at the block
        // above it.
        level.m_7731_(lowerPos, Blocks.f_50016_.m_49966_(), flags);

        // Place both halves of the new plant and notify neighbours
        DoublePlantBlock.m_153173_(level, newState, lowerPos, 3);

        // Play particle at both positions
        level.m_46796_(3003, lowerPos, 0);
        // Waxing sends level event 3003 where unwaxing sends 3004, at the same two positions.
        level.m_46796_(3003, lowerPos.m_7494_(), 0);
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        Player player = event.getEntity();

        ItemStack heldItem = player.m_21120_(event.getHand());
        BlockState state = level.m_8055_(pos);

        if (!heldItem.m_150930_(Items.f_42784_)) {
            return;
        }

        if (!(state.m_60713_(Blocks.f_50034_)
                || state.m_60713_(Blocks.f_50359_)
                || state.m_60713_(Blocks.f_50035_)
                || state.m_60713_(Blocks.f_50360_))) {
            return;
        }

        if (!level.f_46443_) {
            if (!player.m_7500_()) {
                // The use counter advances only for players where m_7500_ is false. It advances
                // before the block swap, whether or not this use charges a stack.
                WaxingData data = WaxingData.get(level);

                // With the setting at 16, the 16th, 32nd and later multiples each charge one item,
                // so one item covers 16 plants; at 0 nothing is ever charged.
                if (data.shouldConsumeWax()) {
                    heldItem.m_41774_(1);
                }
            }

            if (state.m_60713_(Blocks.f_50034_)) {
                level.m_7731_(pos, WelbeNo.WAXED_GRASS.get().m_49966_(), 3);
                level.m_46796_(3003, pos, 0);
            } else if (state.m_60713_(Blocks.f_50035_)) {
                level.m_7731_(pos, WelbeNo.WAXED_FERN.get().m_49966_(), 3);
                level.m_46796_(3003, pos, 0);
            } else if (state.m_60713_(Blocks.f_50359_)) {
                waxLargePlant(level, pos, state, SILENT_FLAGS,
                        WelbeNo.WAXED_TALL_GRASS.get().m_49966_());
            } else if (state.m_60713_(Blocks.f_50360_)) {
                waxLargePlant(level, pos, state, SILENT_FLAGS,
                        WelbeNo.WAXED_LARGE_FERN.get().m_49966_());
            }
        }

        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

}
