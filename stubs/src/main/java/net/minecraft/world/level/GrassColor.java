// Stand-in for Minecraft: a plain formula, as the real colour map is art.
package net.minecraft.world.level;

public class GrassColor {
    public static int m_46415_(double temperature, double downfall) {
        return (int) (0xFF * (1 - downfall)) << 16 | (int) (0x80 + 0x7F * temperature) << 8 | 0x30;
    }
}
