/*
 * Defines three enchantment keys in the enderite namespace and, during the data generation
 * bootstrap, registers one enchantment definition for each key. bootstrap looks up the item
 * registry to resolve the supported-item tags, builds each enchantment through
 * Enchantment.definition, and hands it to register, which names the built enchantment after its
 * key's location. The keys are static fields, so other code can refer to the same enchantments
 * before or after bootstrap runs.
 */
package com.evladex.enderite.data;

import com.evladex.configapi.api.SimpleResourceLocation;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public class ModEnchantments {
    public static final ResourceKey<Enchantment> NIGHT_VISION = createKey("night_vision");
    public static final ResourceKey<Enchantment> NO_GRAVITY = createKey("no_gravity");
    public static final ResourceKey<Enchantment> VOID_FLOATING = createKey("void_floating");

    public static void bootstrap(BootstrapContext<Enchantment> context) {
        // The results of these lookups are discarded; only the item lookup is used below.
        context.lookup(Registries.DAMAGE_TYPE);
        context.lookup(Registries.ENCHANTMENT);
        HolderGetter<Item> itemHolderGetter = context.lookup(Registries.ITEM);
        context.lookup(Registries.BLOCK);

        // Arguments in order are the supported items tag, weight 1, max level 1, constant minimum
        // and maximum costs of 25 and 80, anvil cost 15, and the head slot group.
        register(context, NIGHT_VISION, Enchantment.enchantment(
                Enchantment.definition(
                        itemHolderGetter.getOrThrow(ItemTags.HEAD_ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(80), 15,
                        EquipmentSlotGroup.HEAD)
        ));
        register(context, NO_GRAVITY, Enchantment.enchantment(
                Enchantment.definition(
                        itemHolderGetter.getOrThrow(ItemTags.DURABILITY_ENCHANTABLE), 4, 1, Enchantment.dynamicCost(20, 20), Enchantment.dynamicCost(30, 30), 10,
                        EquipmentSlotGroup.ANY)
        ));
        // dynamicCost is a base plus an increment for each level above the first, so at level 3
        // the minimum cost is 40 + 2*10 = 60 and the maximum is 60 + 2*20 = 100.
        register(context, VOID_FLOATING, Enchantment.enchantment(
                Enchantment.definition(
                        itemHolderGetter.getOrThrow(ItemTags.DURABILITY_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(40, 10), Enchantment.dynamicCost(60, 20), 20,
                        EquipmentSlotGroup.ANY)
        ));
    }

    private static void register(BootstrapContext<Enchantment> bootstrapContext, ResourceKey<Enchantment> resourceKey, Enchantment.Builder builder) {
        bootstrapContext.register(resourceKey, builder.build(resourceKey.location()));
    }

    private static ResourceKey<Enchantment> createKey(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, SimpleResourceLocation.location("enderite", name));
    }
}
