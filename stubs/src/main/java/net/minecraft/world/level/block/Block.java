// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
    protected BlockState defaultState = new BlockState(this, Map.of());

    public Block(Properties properties) {
        super(properties);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public static VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
    }

    @Override
    public String toString() {
        // Gives the bare registry name, while Minecraft prints Block{name}.
        return ForgeRegistries.BLOCKS.getKey(this);
    }
}
