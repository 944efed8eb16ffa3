package io.github.welbeno;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.level.GrassColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps these client-only color classes from loading on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = WelbeNo.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientColorHandler {

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // tintIndex is ignored, so every tinted face of these blocks gets the same color.
        BlockColor blockColor = (state, level, pos, tintIndex) -> {
            if (level != null && pos != null) {
                // Biome grass color at the position
                return BiomeColors.m_108793_(level, pos);
            }
            // Fallback when no level or position is available
            return GrassColor.m_46415_(0.5D, 1.0D);
        };

        // Keep this block list in step with the item list in registerItemColors and with the
        // blocks in WelbeNo.
        event.register(blockColor, WelbeNo.WAXED_GRASS.get(), WelbeNo.WAXED_TALL_GRASS.get(),
                WelbeNo.WAXED_FERN.get(), WelbeNo.WAXED_LARGE_FERN.get());

    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {

        // Inventory color using a fixed grass color
        ItemColor itemColor = (stack, tintIndex) -> {
            if (tintIndex == 0) {
                return GrassColor.m_46415_(0.5D, 1.0D);
            }
            // Any other tint index gets white, which leaves that layer's texture color unchanged.
            return 0xFFFFFF;
        };

        event.register(itemColor,
                WelbeNo.WAXED_GRASS_ITEM.get(), WelbeNo.WAXED_TALL_GRASS_ITEM.get(),
                WelbeNo.WAXED_FERN_ITEM.get(), WelbeNo.WAXED_LARGE_FERN_ITEM.get());

    }

}
