// Replacement for the config API's com.evladex.configapi.api.SimpleResourceLocation: ResourceLocation shortcuts.
package com.evladex.configapi.api;

import net.minecraft.resources.ResourceLocation;

public final class SimpleResourceLocation {
    public static ResourceLocation location(String location) {
        return ResourceLocation.parse(location);
    }

    public static ResourceLocation location(String namespace, String path) {
        return ResourceLocation.fromNamespaceAndPath(namespace, path);
    }
}
