// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class IntFieldBuilder {
    public final Component name;
    public int value;
    public int defaultValue;
    public int min = Integer.MIN_VALUE;
    public int max = Integer.MAX_VALUE;
    public List<Component> tooltip;
    public Consumer<Integer> saveConsumer;

    public IntFieldBuilder(Component name, int value) {
        this.name = name;
        this.value = value;
    }

    public IntFieldBuilder setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public IntFieldBuilder setMin(int min) {
        this.min = min;
        return this;
    }

    public IntFieldBuilder setMax(int max) {
        this.max = max;
        return this;
    }

    public IntFieldBuilder setTooltip(Component... tooltip) {
        this.tooltip = List.of(tooltip);
        return this;
    }

    public IntFieldBuilder setSaveConsumer(Consumer<Integer> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    /**
     * Returns the builder itself, while Cloth Config returns a separately built list entry.
     */
    public IntFieldBuilder build() {
        return this;
    }
}
