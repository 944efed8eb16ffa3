// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.Level;

public class BiomeColors {
    public static int m_108793_(BlockGetter level, BlockPos pos) {
        // A map lookup, not Minecraft's biome colours.
        return ((Level) level).grassColors.getOrDefault(pos, GrassColor.m_46415_(0.8D, 0.4D));
    }
}
