// Stand-in for Minecraft.
package net.minecraft.nbt;

import com.electronwill.nightconfig.core.Config;

/**
 * Backed by a night-config Config, not NBT.
 */
public class CompoundTag {
    private final Config values;

    public CompoundTag(Config values) {
        this.values = values;
    }

    public int m_128451_(String key) {
        return values.getIntOrElse(key, 0);
    }

    public void m_128405_(String key, int value) {
        values.set(key, value);
    }
}
