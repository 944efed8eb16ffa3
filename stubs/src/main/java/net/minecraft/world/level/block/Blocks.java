// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(new Properties()));
    /**
     * A plain BushBlock here; Minecraft's grass and fern are TallGrassBlock, a BushBlock subclass.
     */
    public static final Block f_50034_ = register("grass", new BushBlock(new Properties()));
    public static final Block f_50035_ = register("fern", new BushBlock(new Properties()));
    public static final Block f_50359_ = register("tall_grass", new DoublePlantBlock(new Properties()));
    public static final Block f_50360_ = register("large_fern", new DoublePlantBlock(new Properties()));

    private static Block register(String name, Block block) {
        return ForgeRegistries.BLOCKS.register("minecraft:" + name, block);
    }
}
