// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.nio.file.Path;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage;

    public ServerLevel(Path worldFolder) {
        super(false);
        dataStorage = new DimensionDataStorage(worldFolder.resolve("data"));
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }
}
