// Replacement for the config API's com.evladex.configapi.api.TagUtilities: makes tag keys of one registry in a mod's, `c`, `minecraft` or any namespace.
package com.evladex.configapi.api;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public record TagUtilities<T>(String modid, ResourceKey<? extends Registry<T>> registry) {
    public static <T> TagUtilities<T> create(String modid, ResourceKey<? extends Registry<T>> registry) {
        return new TagUtilities<>(modid, registry);
    }

    public TagKey<T> modTag(String path) {
        return customTag(modid, path);
    }

    public TagKey<T> commonTag(String path) {
        return customTag("c", path);
    }

    public TagKey<T> mcTag(String path) {
        return customTag("minecraft", path);
    }

    public TagKey<T> customTag(String namespace, String path) {
        return TagKey.create(registry, ResourceLocation.fromNamespaceAndPath(namespace, path));
    }
}
