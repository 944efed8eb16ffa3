// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import me.shedaniel.clothconfig2.impl.builders.IntFieldBuilder;

public class ConfigCategory {
    public final List<IntFieldBuilder> entries = new ArrayList<>();

    /**
     * Takes the field builder, not a built entry.
     */
    public void addEntry(IntFieldBuilder entry) {
        entries.add(entry);
    }
}
