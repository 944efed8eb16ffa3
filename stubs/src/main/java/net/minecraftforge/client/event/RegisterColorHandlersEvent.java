// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraftforge.eventbus.api.Event;

public class RegisterColorHandlersEvent<K, C> extends Event {
    public final Map<K, C> colors = new HashMap<>();

    @SafeVarargs
    public final void register(C color, K... keys) {
        for (K key : keys) {
            colors.put(key, color);
        }
    }

    public static class Block extends RegisterColorHandlersEvent<net.minecraft.world.level.block.Block, BlockColor> {
    }

    /**
     * Forge's item event accepts any ItemLike, not only Item.
     */
    public static class Item extends RegisterColorHandlersEvent<net.minecraft.world.item.Item, ItemColor> {
    }
}
