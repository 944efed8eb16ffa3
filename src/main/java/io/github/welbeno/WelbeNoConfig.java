/*
 * Defines the mod's common config, a single integer setting, and builds COMMON_SPEC once when the
 * class loads.
 */
package io.github.welbeno;

import net.minecraftforge.common.ForgeConfigSpec;

public class WelbeNoConfig {

    public static final ForgeConfigSpec COMMON_SPEC;
    public static final ForgeConfigSpec.IntValue WAX_USES_PER_HONEYCOMB;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Grouping under waxing puts the key at waxing.wax_uses_per_honeycomb; each push must be
        // matched by the pop below.
        builder.push("waxing");
        WAX_USES_PER_HONEYCOMB = builder
                .comment(
                        "How many plants can be waxed using one honeycomb.",
                        "Must be in range of 0 to 256",
                        "Example: 16 = 1 honeycomb per 16 plants"
                )
                .defineInRange("wax_uses_per_honeycomb", 16, 0, 256);
        builder.pop();

        COMMON_SPEC = builder.build();
    }

}
