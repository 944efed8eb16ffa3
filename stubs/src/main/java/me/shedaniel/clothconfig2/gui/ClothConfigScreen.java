// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.gui;

import java.util.List;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.impl.builders.IntFieldBuilder;
import net.minecraft.client.gui.screens.Screen;

public class ClothConfigScreen extends Screen {
    public final ConfigBuilder builder;

    public ClothConfigScreen(ConfigBuilder builder) {
        super(builder.title);
        this.builder = builder;
    }

    public boolean save() {
        List<IntFieldBuilder> fields = builder.categories.values().stream().flatMap(category -> category.entries.stream()).toList();
        if (!fields.stream().allMatch(field -> field.value >= field.min && field.value <= field.max)) {
            return false;
        }
        fields.forEach(field -> field.saveConsumer.accept(field.value));
        builder.savingRunnable.run();
        return true;
    }
}
