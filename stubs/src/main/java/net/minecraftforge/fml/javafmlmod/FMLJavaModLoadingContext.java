// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    public final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();
    private final IEventBus modEventBus = new IEventBus();
    private final String modId;
    private final Path gameDir;

    public FMLJavaModLoadingContext(String modId, Path gameDir) {
        this.modId = modId;
        this.gameDir = gameDir;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path folder = gameDir.resolve("config");
        folder.toFile().mkdirs();
        // Binds the spec to its file at once, whereas Forge loads registered configs later during
        // mod loading.
        spec.setConfig(CommentedFileConfig.builder(folder.resolve(modId + "-" + type.name().toLowerCase() + ".toml")).sync().build());
    }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        extensionPoints.put(point, extension);
    }
}
