// Replacement for Architectury API's dev.architectury.registry.registries.DeferredRegister: queues entries, then creates them into the built-in registry.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class DeferredRegister<T> implements Iterable<RegistrySupplier<T>> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final List<Entry<? extends T>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        Entry<R> entry = new Entry<>(ResourceKey.create(key, ResourceLocation.fromNamespaceAndPath(modId, id)), supplier);
        entries.add(entry);
        if (registered) {
            entry.create();
        }
        return entry;
    }

    /**
     * Creates every queued entry in the built-in registry during this call, while Architectury
     * registers entries in the loader's registry event.
     */
    public void register() {
        if (!registered) {
            registered = true;
            entries.forEach(Entry::create);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<RegistrySupplier<T>> iterator() {
        return ((List<RegistrySupplier<T>>) (List<?>) List.copyOf(entries)).iterator();
    }

    private final class Entry<R extends T> implements RegistrySupplier<R> {
        private final ResourceKey<T> entryKey;
        private final Supplier<? extends R> supplier;
        private R value;

        Entry(ResourceKey<T> entryKey, Supplier<? extends R> supplier) {
            this.entryKey = entryKey;
            this.supplier = supplier;
        }

        @SuppressWarnings("unchecked")
        void create() {
            Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(key.location());
            if (registry == null) {
                throw new IllegalStateException("Unknown registry " + key.location());
            }
            value = Registry.register(registry, entryKey, supplier.get());
        }

        @Override
        public R get() {
            if (value == null) {
                throw new IllegalStateException("Not registered yet: " + entryKey.location());
            }
            return value;
        }

        @Override
        public ResourceLocation getId() {
            return entryKey.location();
        }

        @SuppressWarnings("unchecked")
        @Override
        public ResourceKey<R> getKey() {
            return (ResourceKey<R>) (ResourceKey<?>) entryKey;
        }

        @Override
        public boolean isPresent() {
            return value != null;
        }
    }
}
