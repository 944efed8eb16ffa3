/*
 * Builds the Cloth Config screen, with one waxing category holding a single integer field bound to
 * WAX_USES_PER_HONEYCOMB.
 */
package io.github.welbeno;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class WelbeNoClothConfigScreen {
    public static Screen create(Screen parent) {
    ConfigBuilder builder = ConfigBuilder.create()
        .setParentScreen(parent)
        .setTitle(Component.m_237115_("config.welbeno.title"));
    // The entry's save consumer stores the edited value into the config value, and this runnable
    // writes COMMON_SPEC out so the change persists.
    builder.setSavingRunnable(() -> WelbeNoConfig.COMMON_SPEC.save());
    ConfigCategory waxing =  builder.getOrCreateCategory(Component.m_237115_("config.welbeno.category.waxing"));
    ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // The default and bounds repeat defineInRange in WelbeNoConfig (16, 0 to 256); change
        // both together.
        waxing.addEntry(entryBuilder.startIntField(
                        Component.m_237115_("config.welbeno.wax_uses_per_honeycomb"),
                        WelbeNoConfig.WAX_USES_PER_HONEYCOMB.get())
                .setDefaultValue(16)
                .setMin(0)
                .setMax(256)
                .setTooltip(
                        Component.m_237115_("config.welbeno.wax_uses_per_honeycomb.tooltip1"),
                        Component.m_237115_("config.welbeno.wax_uses_per_honeycomb.tooltip2"),
                        Component.m_237115_("config.welbeno.wax_uses_per_honeycomb.tooltip3")
                )
                .setSaveConsumer(WelbeNoConfig.WAX_USES_PER_HONEYCOMB::set)
                .build());

        // The field starts from the config value read when create runs, so each call builds a
        // fresh screen that shows the current setting.
        return builder.build();
    }
}
