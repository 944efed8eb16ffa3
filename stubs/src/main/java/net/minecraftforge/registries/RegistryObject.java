// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    final String name;
    T value;

    RegistryObject(String name) {
        this.name = name;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, name);
    }
}
