// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    public final Map<Component, ConfigCategory> categories = new LinkedHashMap<>();
    public Screen parent;
    public Component title;
    public Runnable savingRunnable;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(Screen parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(Component title) {
        this.title = title;
        return this;
    }

    /**
     * Returns void here, while Cloth Config's setSavingRunnable returns the builder.
     */
    public void setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
    }

    public ConfigCategory getOrCreateCategory(Component name) {
        return categories.computeIfAbsent(name, key -> new ConfigCategory());
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public Screen build() {
        return new ClothConfigScreen(this);
    }
}
