// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.IntFieldBuilder;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    public IntFieldBuilder startIntField(Component name, int value) {
        return new IntFieldBuilder(name, value);
    }
}
