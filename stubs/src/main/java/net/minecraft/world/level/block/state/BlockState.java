// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        // A missing property gives null here, unlike Minecraft, which throws.
        return (T) values.get(property);
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    public <T> BlockState setValue(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.values().toString());
    }
}
