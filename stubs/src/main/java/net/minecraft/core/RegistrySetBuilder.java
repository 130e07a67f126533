// Stand-in for Minecraft's net.minecraft.core.RegistrySetBuilder: builds datapack registries from bootstraps on top of a base.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistryStub<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new RegistryStub<>(key, bootstrap));
        return this;
    }

    public Set<ResourceKey<? extends Registry<?>>> getEntryKeys() {
        return entries.stream().<ResourceKey<? extends Registry<?>>>map(RegistryStub::key).collect(Collectors.toSet());
    }

    /** Runs the bootstraps in add order; each sees the registries built so far, then the base's. */
    public RegistryAccess.Frozen build(RegistryAccess base) {
        // The game's build returns a HolderLookup.Provider; this stub returns a frozen
        // RegistryAccess holding the base registries followed by the built ones.
        List<Registry<?>> built = new ArrayList<>();
        for (RegistryStub<?> entry : entries) {
            entry.build(built, base);
        }
        return new RegistryAccess.ImmutableRegistryAccess(Stream.concat(base.registries(), built.stream()).toList());
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    private record RegistryStub<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        void build(List<Registry<?>> built, RegistryAccess base) {
            MappedRegistry<T> registry = new MappedRegistry<>(key);
            built.add(registry);
            bootstrap.run(new BootstrapContext<>() {
                @Override
                public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
                    return registry.register(entryKey, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    for (Registry<?> other : built) {
                        if (other.key().equals(registryKey)) {
                            return (HolderGetter<S>) other.asLookup();
                        }
                    }
                    return base.lookupOrThrow(registryKey);
                }
            });
        }
    }
}
