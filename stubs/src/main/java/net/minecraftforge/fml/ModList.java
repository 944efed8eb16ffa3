// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.List;

public class ModList {
    public static List<String> modIds;

    public static ModList get() {
        return new ModList();
    }

    public boolean isLoaded(String modId) {
        // Throws until Host sets the static list.
        return modIds.contains(modId);
    }
}
