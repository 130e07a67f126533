// Replacement for Architectury API's dev.architectury.registry.registries.RegistrySupplier: a deferred registry entry.
package dev.architectury.registry.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface RegistrySupplier<T> extends Supplier<T> {
    ResourceLocation getId();

    ResourceKey<T> getKey();

    boolean isPresent();
}
