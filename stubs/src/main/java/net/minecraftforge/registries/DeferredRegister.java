// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private IForgeRegistry<T> registry;
    private String modId;

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modId) {
        DeferredRegister<T> register = new DeferredRegister<>();
        register.registry = registry;
        register.modId = modId;
        return register;
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Unlike Forge, neither a repeated name nor a call after registration is rejected.
        RegistryObject<I> object = new RegistryObject<>(modId + ":" + name);
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            if (event.registry == registry) {
                entries.forEach((object, supplier) -> object.value = registry.register(object.name, supplier.get()));
            }
        });
    }
}
