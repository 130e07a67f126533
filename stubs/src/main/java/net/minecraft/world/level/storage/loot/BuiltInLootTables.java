// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.BuiltInLootTables: the built-in table keys the mod names.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class BuiltInLootTables {
    public static final ResourceKey<LootTable> EMPTY = create("empty");
    public static final ResourceKey<LootTable> END_CITY_TREASURE = create("chests/end_city_treasure");

    /**
     * Unlike Minecraft's, these keys are not gathered into a set of all tables.
     */
    private static ResourceKey<LootTable> create(String path) {
        return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.withDefaultNamespace(path));
    }
}
