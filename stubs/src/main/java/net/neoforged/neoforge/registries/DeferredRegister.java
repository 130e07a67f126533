// Stand-in for NeoForge's net.neoforged.neoforge.registries.DeferredRegister: entries registered once it is attached to the mod bus.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<ResourceKey<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        ResourceKey<T> key = ResourceKey.create(registry.key(), ResourceLocation.fromNamespaceAndPath(namespace, name));
        entries.put(key, supplier);
        return new DeferredHolder<>(key);
    }

    /**
     * Ignores the bus and registers every entry at once, whereas NeoForge's listens on the bus and
     * registers during its registry event.
     */
    public void register(IEventBus bus) {
        entries.forEach((key, supplier) -> registry.register(key, supplier.get()));
    }
}
