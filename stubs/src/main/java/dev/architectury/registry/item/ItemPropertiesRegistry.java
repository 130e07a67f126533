// Replacement for Architectury API's dev.architectury.registry.item.ItemPropertiesRegistry: keeps the property functions per item and id for the host.
package dev.architectury.registry.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class ItemPropertiesRegistry {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

    /**
     * Only records the function; Architectury registers it with Minecraft's item properties.
     */
    public static void register(ItemLike item, ResourceLocation name, ClampedItemPropertyFunction function) {
        PROPERTIES.computeIfAbsent(item.asItem(), i -> new HashMap<>()).put(name, function);
    }

    public static ClampedItemPropertyFunction getProperty(ItemLike item, ResourceLocation name) {
        return PROPERTIES.getOrDefault(item.asItem(), Map.of()).get(name);
    }
}
