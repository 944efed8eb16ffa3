/*
 * The single-block waxed grass, on BushBlock like WaxedFern, with identical properties, shape and
 * m_5880_ rule: 1.0 when the m_21205_ item matches Items.f_42574_, the parent's value otherwise.
 */
package io.github.welbeno;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WaxedGrass extends BushBlock {
    /**
     * Same box values as WaxedFern, 2 to 14 across and 0 to 13 high; m_5940_ ignores all its
     * arguments and always returns it.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0d, 0.0d, 2.0d, 14.0d, 13.0d, 14.0d);

    /**
     * The XYZ offset matches WaxedFern; the double plants use XZ.
     */
    public WaxedGrass() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60913_(0.6F, 0.6F).m_60918_(SoundType.f_56740_)
                .m_60910_().m_222979_(BlockBehaviour.OffsetType.XYZ));
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public float m_5880_(BlockState blockState, Player player, BlockGetter level, BlockPos pos) {
        if (player.m_21205_().m_150930_(Items.f_42574_)) {
            return 1.0f;
        }
        return super.m_5880_(blockState, player, level, pos);
    }
}
