/*
 * The two-block waxed grass, registered as WAXED_TALL_GRASS. It has the same properties and XZ
 * offset as WaxedBigFern, and its m_5880_ is fixed at 1.0 for a player whose m_21205_ item matches
 * Items.f_42574_.
 */
package io.github.welbeno;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class WaxedTallGrass extends DoublePlantBlock {
    public WaxedTallGrass() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60913_(0.6F, 0.6F).m_60918_(SoundType.f_56740_)
                .m_60910_().m_222979_(BlockBehaviour.OffsetType.XZ));
    }

    @Override
    public float m_5880_(BlockState blockState, Player player, BlockGetter level, BlockPos pos) {
        if (player.m_21205_().m_150930_(Items.f_42574_)) {
            return 1.0f;
        }
        return super.m_5880_(blockState, player, level, pos);
    }
}
