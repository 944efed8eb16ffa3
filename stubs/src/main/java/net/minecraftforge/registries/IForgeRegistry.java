// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

public class IForgeRegistry<T> {
    public final Map<String, T> entries = new LinkedHashMap<>();

    public <I extends T> I register(String name, I value) {
        entries.put(name, value);
        return value;
    }

    public String getKey(T value) {
        // Returns a String, not Forge's ResourceLocation.
        return entries.keySet().stream().filter(name -> entries.get(name) == value).findFirst().orElse(null);
    }
}
