/*
 * Keeps one persistent count of wax uses in a server level's saved data and turns it into a yes or
 * no on whether the current use costs an item. get loads or creates the instance under NAME, and
 * load and m_7176_ move waxUses to and from a tag.
 */
package io.github.welbeno;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class WaxingData extends SavedData {

    private static final String NAME = "decorative_plants_waxing";

    private int waxUses = 0;

    public static WaxingData get(Level level) {
        if (level instanceof ServerLevel server) {
            return server.m_8895_().m_164861_(
                    WaxingData::load,
                    WaxingData::new,
                    NAME
            );
        }
        // Callers must check the side first, as GrassWaxingHandler does before calling get.
        throw new RuntimeException("Tried to get WaxingData on client");
    }

    public static WaxingData load(CompoundTag tag) {
        WaxingData data = new WaxingData();
        data.waxUses = tag.m_128451_("waxUses");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128405_("waxUses", waxUses);
        return tag;
    }

    public boolean shouldConsumeWax() {
        this.waxUses++;
        this.m_77762_(); // mark dirty for saving

        int usesPerWax = WelbeNoConfig.WAX_USES_PER_HONEYCOMB.get();
        // The count is not reset when the setting changes: with 20 uses recorded and the setting
        // moved to 8, the next true comes at use 24.
        return usesPerWax != 0 && (waxUses % usesPerWax == 0);
    }
}
