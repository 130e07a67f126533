/*
 * Builds the mod's eight advancements during data generation and hands each one to the consumer,
 * which writes it out as JSON. Each built holder is stored in a static field so that later
 * advancements in generate can name it as their parent. Because of this, generate must run in the
 * order written: OBTAIN_ENDER_CRYSTAL_SHARD before OBTAIN_ENDERITE_INGOT, and the ingot before
 * DESTROYER_OF_THE_END and OBTAIN_ENDERITE_ARMOR. Two static helpers build criteria: addBiomes
 * adds one location criterion per biome, and hasOneOfTheItems matches an inventory holding any one
 * of several items.
 */
package com.evladex.enderite.neoforge.providers.data;

import com.evladex.configapi.api.SimpleResourceLocation;
import com.evladex.enderite.common.block.EndRespawnAnchorBlock;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.BlockPredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentPredicate;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class ModAdvancementProvider extends AdvancementProvider {

    /**
     * These fields stay null until generate runs, and each is assigned only once there; the other
     * advancements use them as parent links.
     */
    public static AdvancementHolder OBTAIN_ENDERITE_HOE;
    public static AdvancementHolder OBTAIN_ENDER_CRYSTAL_SHARD;
    public static AdvancementHolder OBTAIN_ENDERITE_INGOT;
    public static AdvancementHolder DESTROYER_OF_THE_END;
    public static AdvancementHolder OBTAIN_ENDERITE_ELYTRA_CHESTPLATE;
    public static AdvancementHolder OBTAIN_ENDERITE_ARMOR;
    public static AdvancementHolder EXPLORE_ALL_END_BIOMES;
    public static AdvancementHolder CHARGE_END_RESPAWN_ANCHOR;

    /**
     * The NeoForge base provider runs the single generator given here against the registry lookup
     * once that lookup completes.
     */
    public ModAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper helper) {
        super(output, registries, helper, List.of(new ModAdvancementsGenerator()));
    }

    public static class ModAdvancementsGenerator implements AdvancementGenerator {

        /**
         * The null argument in each display call is the background texture; the three booleans are
         * show toast, announce in chat and hidden.
         */
        @Override
        public void generate(@NotNull HolderLookup.Provider provider, @NotNull Consumer<AdvancementHolder> consumer, @NotNull ExistingFileHelper helper) {

            // Strategy.OR completes the advancement as soon as any one criterion is met. There is
            // only one criterion, and hasOneOfTheItems already lets it accept either the plain or
            // the gilded hoe.
            OBTAIN_ENDERITE_HOE = Advancement.Builder.advancement()
                            .parent(SimpleResourceLocation.location("minecraft", "husbandry/obtain_netherite_hoe"))
                            .display(ModItems.ENDERITE_HOE.get(),
                                    Component.translatable("advancement.husbandry.enderite.obtain_enderite_hoe.title"),
                                    Component.translatable("advancement.husbandry.enderite.obtain_enderite_hoe.description"),
                                    null, AdvancementType.CHALLENGE, true, true, false)
                            .rewards(AdvancementRewards.Builder.experience(200))
                            .requirements(AdvancementRequirements.Strategy.OR)
                            .addCriterion("has_"+ ModItems.ENDERITE_HOE.get().toString(), hasOneOfTheItems(ModItems.ENDERITE_HOE.get(), ModItems.GILDED_ENDERITE_HOE.get()))
                            .save(consumer, "enderite:husbandry/obtain_enderite_hoe");

            // A GOAL frame with no requirements strategy, so its single criterion decides
            // completion.
            OBTAIN_ENDER_CRYSTAL_SHARD = Advancement.Builder.advancement()
                            .parent(SimpleResourceLocation.location("minecraft", "end/kill_dragon"))
                            .display(ModItems.ENDER_CRYSTAL_SHARD.get(),
                                    Component.translatable("advancement.end.enderite.obtain_ender_crystal_shard.title"),
                                    Component.translatable("advancement.end.enderite.obtain_ender_crystal_shard.description"),
                                    null, AdvancementType.GOAL, true, true, false)
                            .rewards(AdvancementRewards.Builder.experience(50))
                            .addCriterion("has_"+ ModItems.ENDER_CRYSTAL_SHARD.get().toString(), InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.ENDER_CRYSTAL_SHARD.get()))
                            .save(consumer, "enderite:end/obtain_ender_crystal_shard");

            // Passing the holder built just above, rather than a location, works only because that
            // field was assigned a moment earlier in this method.
            OBTAIN_ENDERITE_INGOT = Advancement.Builder.advancement()
                            .parent(OBTAIN_ENDER_CRYSTAL_SHARD)
                            .display(ModItems.ENDERITE_INGOT.get(),
                                    Component.translatable("advancement.end.enderite.obtain_enderite_ingot.title"),
                                    Component.translatable("advancement.end.enderite.obtain_enderite_ingot.description"),
                                    null, AdvancementType.CHALLENGE, true, true, false)
                            .rewards(AdvancementRewards.Builder.experience(50))
                            .addCriterion("has_"+ ModItems.ENDERITE_INGOT.get().toString(), InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.ENDERITE_INGOT.get()))
                            .save(consumer, "enderite:end/obtain_enderite_ingot");

            // Either pickaxe variant completes it. The criterion name uses the plain pickaxe's
            // toString, even when the gilded pickaxe is the one held.
            DESTROYER_OF_THE_END = Advancement.Builder.advancement()
                            .parent(OBTAIN_ENDERITE_INGOT)
                            .display(ModItems.ENDERITE_PICKAXE.get(),
                                    Component.translatable("advancement.end.enderite.destroyer_of_the_end.title"),
                                    Component.translatable("advancement.end.enderite.destroyer_of_the_end.description"),
                                    null, AdvancementType.CHALLENGE, true, true, false)
                            .rewards(AdvancementRewards.Builder.experience(50))
                            .addCriterion("has_"+ ModItems.ENDERITE_PICKAXE.get().toString(), hasOneOfTheItems(ModItems.ENDERITE_PICKAXE.get(), ModItems.GILDED_ENDERITE_PICKAXE.get()))
                            .save(consumer, "enderite:end/destroyer_of_the_end");

            // This uses the vanilla elytra advancement as its parent. It pays 250 experience, the
            // same as the full armor set.
            OBTAIN_ENDERITE_ELYTRA_CHESTPLATE = Advancement.Builder.advancement()
                            .parent(SimpleResourceLocation.location("minecraft", "end/elytra"))
                            .display(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get(),
                                    Component.translatable("advancement.end.enderite.obtain_enderite_elytra_chestplate.title"),
                                    Component.translatable("advancement.end.enderite.obtain_enderite_elytra_chestplate.description"),
                                    null, AdvancementType.CHALLENGE, true, true, false)
                            .rewards(AdvancementRewards.Builder.experience(250))
                            .addCriterion("has_"+ ModItems.ENDERITE_ELYTRA_CHESTPLATE.get().toString(), hasOneOfTheItems(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get(), ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get()))
                            .save(consumer, "enderite:end/obtain_enderite_elytra_chestplate");

            // No requirements strategy is set, so the builder's default AND applies: the player
            // must have had a helmet, chestplate, leggings and boots, each in either variant. The
            // chestplate slot also accepts both elytra chestplates. The id is passed as the string
            // form of a location instead of a literal.
            OBTAIN_ENDERITE_ARMOR = Advancement.Builder.advancement()
                            .parent(OBTAIN_ENDERITE_INGOT)
                            .display(ModItems.ENDERITE_CHESTPLATE.get(),
                                    Component.translatable("advancement.end.enderite.obtain_enderite_armor.title"),
                                    Component.translatable("advancement.end.enderite.obtain_enderite_armor.description"),
                                    null, AdvancementType.CHALLENGE, true, true, false)
                            .rewards(AdvancementRewards.Builder.experience(250))
                            .addCriterion("has_helmet", hasOneOfTheItems(ModItems.ENDERITE_HELMET.get(), ModItems.GILDED_ENDERITE_HELMET.get()))
                            .addCriterion("has_chestplate", hasOneOfTheItems(ModItems.ENDERITE_CHESTPLATE.get(), ModItems.GILDED_ENDERITE_CHESTPLATE.get(), ModItems.ENDERITE_ELYTRA_CHESTPLATE.get(), ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get()))
                            .addCriterion("has_leggings", hasOneOfTheItems(ModItems.ENDERITE_LEGGINGS.get(), ModItems.GILDED_ENDERITE_LEGGINGS.get()))
                            .addCriterion("has_boots", hasOneOfTheItems(ModItems.ENDERITE_BOOTS.get(), ModItems.GILDED_ENDERITE_BOOTS.get()))
                            .save(consumer, String.valueOf(SimpleResourceLocation.location("enderite", "end/obtain_enderite_armor")));

            // addBiomes adds all five biome criteria before any other builder call, and the
            // default AND means every listed biome must be visited. It pays 500 experience, the
            // highest reward in the file.
            EXPLORE_ALL_END_BIOMES = addBiomes(Advancement.Builder.advancement(), provider, List.of(
                            Biomes.THE_END,
                            Biomes.END_BARRENS,
                            Biomes.END_HIGHLANDS,
                            Biomes.END_MIDLANDS,
                            Biomes.SMALL_END_ISLANDS
                    )).parent(SimpleResourceLocation.location("minecraft", "end/enter_end_gateway"))
                    .display(ModItems.ENDERITE_BOOTS.get(),
                            Component.translatable("advancement.end.enderite.explore_all_end_biomes.title"),
                            Component.translatable("advancement.end.enderite.explore_all_end_biomes.description"),
                            null, AdvancementType.CHALLENGE, true, true, false)
                    .rewards(AdvancementRewards.Builder.experience(500))
                    .save(consumer, "enderite:end/explore_all_end_biomes");

            // The criterion fires when an ender pearl is used on an END_RESPAWN_ANCHOR block whose
            // CHARGE property equals exactly 4. Any other charge value does not match.
            CHARGE_END_RESPAWN_ANCHOR = Advancement.Builder.advancement()
                            .parent(SimpleResourceLocation.location("minecraft", "end/kill_dragon"))
                            .display(ModBlocks.END_RESPAWN_ANCHOR.get().asItem(),
                                    Component.translatable("advancement.end.enderite.charge_end_respawn_anchor.title"),
                                    Component.translatable("advancement.end.enderite.charge_end_respawn_anchor.description"),
                                    null, AdvancementType.GOAL, true, true, false)
                            .rewards(AdvancementRewards.Builder.experience(50))
                            .addCriterion("charge_end_respawn_anchor", ItemUsedOnLocationTrigger.TriggerInstance.itemUsedOnBlock(
                                    LocationPredicate.Builder.location().setBlock(BlockPredicate.Builder.block().of(ModBlocks.END_RESPAWN_ANCHOR.get()).setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(EndRespawnAnchorBlock.CHARGE, 4))),
                                    ItemPredicate.Builder.item().of(Items.ENDER_PEARL)
                            ))
                            .save(consumer, "enderite:end/charge_end_respawn_anchor");
        }
    }

    /**
     * Looks up the biome registry from the provider and throws if it is absent. Each biome key
     * then becomes a criterion named by its location string, which passes when the player stands
     * in that biome. The same builder is mutated and returned so the call can start a chain.
     * getOrThrow fails data generation if a key is not in the registry.
     */
    public static Advancement.Builder addBiomes(Advancement.Builder advancement, HolderLookup.Provider registries, List<ResourceKey<Biome>> biomes) {
        HolderLookup.RegistryLookup<Biome> biomeLookup = registries.lookupOrThrow(Registries.BIOME);

        for (ResourceKey<Biome> biome : biomes) {
            advancement.addCriterion(
                    biome.location().toString(),
                    PlayerTrigger.TriggerInstance.located(LocationPredicate.Builder.inBiome(biomeLookup.getOrThrow(biome)))
            );
        }

        return advancement;
    }

    /**
     * Collects each item's built-in registry holder into a direct HolderSet. The ItemPredicate
     * uses any count, an empty component predicate and no sub-predicates, so a stack of any listed
     * item matches. With no arguments the set is empty and no stack matches.
     */
    public static Criterion<InventoryChangeTrigger.TriggerInstance> hasOneOfTheItems(ItemLike... item) {
        List<Holder.Reference<Item>> holders = new ArrayList<>();

        for (ItemLike itemLike : item) {
            // asItem lets blocks and items be passed alike. builtInRegistryHolder returns the
            // holder of the item's built-in registry entry.
            holders.add(itemLike.asItem().builtInRegistryHolder());
        }

        return InventoryChangeTrigger.TriggerInstance.hasItems(new ItemPredicate(
                Optional.of(HolderSet.direct(holders)),
                MinMaxBounds.Ints.ANY,
                DataComponentPredicate.EMPTY,
                Map.of()
        ));
    }

}
