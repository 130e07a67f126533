// Stand-in for Minecraft's net.minecraft.core.registries.BuiltInRegistries: the built-in registries, held in a registry of registries.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BuiltInRegistries {
    /**
     * Nothing here freezes the registries, so registration stays open, unlike the game.
     */
    public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
    /**
     * Unknown ids give null here; the game's block and item registries default to air instead.
     */
    public static final Registry<Block> BLOCK = register(new MappedRegistry<>(Registries.BLOCK, Block::builtInRegistryHolder));
    public static final Registry<Item> ITEM = register(new MappedRegistry<>(Registries.ITEM, Item::builtInRegistryHolder));
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = register(new MappedRegistry<>(Registries.DATA_COMPONENT_TYPE));
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = register(new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = register(new MappedRegistry<>(Registries.CREATIVE_MODE_TAB));
    public static final Registry<EntityType<?>> ENTITY_TYPE = register(new MappedRegistry<>(Registries.ENTITY_TYPE));
    public static final Registry<ArmorMaterial> ARMOR_MATERIAL = register(new MappedRegistry<>(Registries.ARMOR_MATERIAL));
    public static final Registry<MobEffect> MOB_EFFECT = register(new MappedRegistry<>(Registries.MOB_EFFECT));

    @SuppressWarnings("unchecked")
    public static <T, R extends Registry<T>> R register(R registry) {
        ((Registry<Registry<?>>) (Registry<?>) REGISTRY).register((ResourceKey<Registry<?>>) (ResourceKey<?>) registry.key(), registry);
        return registry;
    }
}
