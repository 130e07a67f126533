/*
 * Wires four gameplay hooks into Architectury events: feature generation in End biomes, reduced
 * gravity for dropped items, night vision from an enchantment, and extra End City treasure pools.
 * registerEvents is the single entry point, and each private method registers one listener. The
 * drop, tick and loot listeners read CommonConfig values or registry holders only when their
 * events fire.
 */
package com.evladex.enderite;

import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.tags.ModItemTags;
import com.evladex.enderite.core.util.HolderHelper;
import com.evladex.enderite.data.ModEnchantments;
import com.evladex.enderite.data.worldgen.ModPlacedFeatures;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.LootEvent;
import dev.architectury.event.events.common.TickEvent;
import dev.architectury.registry.level.biome.BiomeModifications;

import net.minecraft.tags.BiomeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public class EnderiteEvents {
    public static void registerEvents() {
        registerDropEvent();
        registerNightVisionEnchantmentEvent();
        registerLootTables();
        registerWorldGeneration();
    }

    /**
     * All four placed features go into the underground decoration step, but only in biomes tagged
     * as End.
     */
    private static void registerWorldGeneration() {
        BiomeModifications.addProperties((biomeContext, mutable) -> {
            if (biomeContext.hasTag(BiomeTags.IS_END)) {
                mutable.getGenerationProperties().addFeature(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModPlacedFeatures.ENDERITE_ORE_LARGE_PLACED);
                mutable.getGenerationProperties().addFeature(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModPlacedFeatures.ENDERITE_ORE_SMALL_PLACED);
                mutable.getGenerationProperties().addFeature(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModPlacedFeatures.ENDER_CRYSTAL_GEODE_PLACED);
                mutable.getGenerationProperties().addFeature(GenerationStep.Decoration.UNDERGROUND_DECORATION, ModPlacedFeatures.ENDERITE_FOSSIL_PLACED);
            }
        });
    }

    /**
     * Only item entities are affected, and the listener always passes, so every spawn proceeds.
     */
    private static void registerDropEvent() {
        EntityEvent.ADD.register((entity, world) -> {
            if (entity instanceof ItemEntity) {
                final ItemStack stack = ((ItemEntity) entity).getItem();
                // Any enchantment level above zero counts.
                final boolean hasNoGravityEnchantment = EnchantmentHelper.getItemEnchantmentLevel(HolderHelper.getHolder(world, ModEnchantments.NO_GRAVITY), stack) > 0;

                // A stack has gravity removed when the config flag is on and the stack carries the
                // enderite item tag. The enchantment removes gravity even when that flag is off.
                if ((CommonConfig.EnderiteItemsHaveNoGravity.getValue() && stack.is(ModItemTags.ENDERITE_ITEMS)) || hasNoGravityEnchantment) {
                    entity.setNoGravity(true);

                    // Unless TrueNoGravity is set, the vertical speed is scaled once at spawn. For
                    // example, 0.2 becomes 0.16, and horizontal speed is unchanged.
                    if (!CommonConfig.TrueNoGravity.getValue()) {
                        entity.setDeltaMovement(entity.getDeltaMovement().multiply(1, 0.8, 1));
                    }
                }
            }

            return EventResult.pass();
        });
    }

    private static void registerNightVisionEnchantmentEvent() {
        TickEvent.PLAYER_POST.register(player -> {
            // This takes the highest night vision enchantment level found on the player's equipped
            // items.
            int enchantmentLevel = EnchantmentHelper.getEnchantmentLevel(HolderHelper.getHolder(player.level(), ModEnchantments.NIGHT_VISION), player);

            if (enchantmentLevel > 0) {
                // The effect lasts 201 ticks, with amplifier 0 and no ambient flag or particles.
                // It is reapplied every tick, which keeps it above the 200-tick point where the
                // vanilla fade flicker starts.
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 201, 0, false, false));
            }
        });
    }

    private static void registerLootTables() {
        LootEvent.MODIFY_LOOT_TABLE.register((key, context, builtin) -> {
            // Only the built-in End City treasure table is changed, and only when chest loot is
            // enabled. Each flag below adds its own independent pool.
            if (CommonConfig.EnableChestLoot.getValue() && builtin && BuiltInLootTables.END_CITY_TREASURE.equals(key)) {
                if (CommonConfig.EnderiteIngotsInEndCityTreasure.getValue()) {
                    // The pool has a single entry, and the item drops only if a random roll passes
                    // the configured chance. For example, a chance of 0.25 gives an ingot in about
                    // a quarter of chests.
                    context.addPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.ENDERITE_INGOT.get()).when(LootItemRandomChanceCondition.randomChance(CommonConfig.EnderiteIngotsInChestChance.getValue())).setQuality(2)));
                }
                if (CommonConfig.EnderiteScrapsInEndCityTreasures.getValue()) {
                    context.addPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.ENDERITE_SCRAP.get()).when(LootItemRandomChanceCondition.randomChance(CommonConfig.EnderiteScrapsInChestChance.getValue())).setQuality(2)));
                }
                if (CommonConfig.EnderiteNuggetsInEndCityTreasure.getValue()) {
                    context.addPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.ENDERITE_NUGGET.get()).when(LootItemRandomChanceCondition.randomChance(CommonConfig.EnderiteNuggetsInChestChance.getValue())).setQuality(2)));
                }
                if (CommonConfig.EnderCrystalShardsInEndCityTreasures.getValue()) {
                    context.addPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.ENDER_CRYSTAL_SHARD.get()).when(LootItemRandomChanceCondition.randomChance(CommonConfig.EnderCrystalShardsInChestChance.getValue())).setQuality(2)));
                }
                // This follows the same pattern with its own toggle and chance. Because the pools
                // are independent, one chest can receive several of these items.
                if (CommonConfig.EnderiteUpgradeSmithingTemplatesInEndCityTreasures.getValue()) {
                    context.addPool(LootPool.lootPool().add(LootItem.lootTableItem(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()).when(LootItemRandomChanceCondition.randomChance(CommonConfig.EnderiteUpgradeSmithingTemplatesInChestChance.getValue())).setQuality(2)));
                }
            }
        });
    }
}
