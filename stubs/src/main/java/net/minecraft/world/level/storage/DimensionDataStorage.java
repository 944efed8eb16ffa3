// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.electronwill.nightconfig.core.file.FileConfig;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Path folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            FileConfig file = file(key);
            if (!file.getFile().exists()) {
                return create.get();
            }
            file.load();
            return load.apply(new CompoundTag(file));
        });
    }

    public void save() {
        folder.toFile().mkdirs();
        cache.forEach((name, data) -> {
            if (data.dirty) {
                FileConfig file = file(name);
                data.m_7176_(new CompoundTag(file));
                file.save();
                data.dirty = false;
            }
        });
    }

    private FileConfig file(String name) {
        // Each entry is name.toml through night-config, where Minecraft writes compressed NBT to
        // name.dat.
        return FileConfig.builder(folder.resolve(name + ".toml")).sync().build();
    }
}
