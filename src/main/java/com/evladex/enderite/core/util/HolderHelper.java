/*
 * Resolves a registry key to its Holder in one of three ways: from the built-in registries, from a
 * level's holder lookup, or from a given RegistryAccess. Each variant throws when the registry or
 * the entry is missing, rather than returning null.
 */
package com.evladex.enderite.core.util;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.ApiStatus;

public class HolderHelper {
    @ApiStatus.Experimental
    public static <T> Holder<T> getHolder(ResourceKey<T> resourceKey) {
        // Builds a new frozen view over the built-in registries on every call, so only entries
        // registered there can resolve through this overload.
        RegistryAccess.Frozen frozenRegistryAccess = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);

        return frozenRegistryAccess.registryOrThrow(resourceKey.registryKey()).getHolderOrThrow(resourceKey);
    }

    public static <T> Holder<T> getHolder(Level level, ResourceKey<T> resourceKey) {
        return level.holderLookup(resourceKey.registryKey()).getOrThrow(resourceKey);
    }

    public static <T> Holder<T> getHolder(RegistryAccess registryAccess, ResourceKey<T> resourceKey) {
        return registryAccess.registryOrThrow(resourceKey.registryKey()).getHolderOrThrow(resourceKey);
    }
}
