/*
 * Hooks the mod's data generation into the gather event. gatherData builds one provider for the
 * datapack registry entries and adds model, recipe, loot table, advancement and tag providers
 * beside it. Each provider runs only for its side: client assets under includeClient and data
 * under includeServer. The tag providers read the lookup that includes the mod's own entries,
 * while the recipe, loot and advancement providers get the event's lookup.
 */
package com.evladex.enderite.neoforge.providers;

import com.evladex.enderite.data.ModEnchantments;
import com.evladex.enderite.data.ModTrimMaterials;
import com.evladex.enderite.data.worldgen.ModConfiguredFeatures;
import com.evladex.enderite.data.worldgen.ModPlacedFeatures;
import com.evladex.enderite.data.worldgen.ModProcessorLists;
import com.evladex.enderite.neoforge.providers.assets.ModBlockStateProvider;
import com.evladex.enderite.neoforge.providers.data.ModAdvancementProvider;
import com.evladex.enderite.neoforge.providers.data.ModBlockLootTableProvider;
import com.evladex.enderite.neoforge.providers.data.ModRecipeProvider;
import com.evladex.enderite.neoforge.providers.data.tags.ModBlockTagsProvider;
import com.evladex.enderite.neoforge.providers.data.tags.ModEnchantmentTagsProvider;
import com.evladex.enderite.neoforge.providers.data.tags.ModItemTagsProvider;
import com.evladex.enderite.neoforge.providers.data.worldgen.ModBiomeModifiers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Adds the mod's data generation providers when the host gathers data.
 */
public class ModDataGenerators {

    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The host's registry lookup, without the mod's datapack entries.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // Processor lists come before the configured features that look them up, and configured
        // features before the placed features and biome modifiers built on them.
        DatapackBuiltinEntriesProvider datapackEntries = new DatapackBuiltinEntriesProvider(output, lookupProvider, new RegistrySetBuilder()
                .add(Registries.PROCESSOR_LIST, ModProcessorLists::bootstrap)
                .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
                .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
                .add(Registries.ENCHANTMENT, ModEnchantments::bootstrap)
                .add(Registries.TRIM_MATERIAL, ModTrimMaterials::bootstrap)
                .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap), Set.of("enderite"));
        // The tag providers see the mod's datapack entries, such as its enchantments.
        CompletableFuture<HolderLookup.Provider> registries = datapackEntries.getRegistryProvider();

        // Block states and models are client assets, so they are written only when client data is
        // gathered.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(output, existingFileHelper));
        // Recipes use the event's lookup rather than the one holding the mod's entries.
        generator.addProvider(event.includeServer(), new ModRecipeProvider(output, lookupProvider));
        // No loot tables are required to exist, and the one block sub-provider is created through
        // its constructor reference.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)), lookupProvider));
        generator.addProvider(event.includeServer(), new ModAdvancementProvider(output, lookupProvider, existingFileHelper));
        // addProvider returns the provider, which is kept so the item tags can copy block tags
        // through contentsGetter. The block tag provider must therefore be built first.
        ModBlockTagsProvider blockTags = generator.addProvider(event.includeServer(), new ModBlockTagsProvider(output, registries, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModItemTagsProvider(output, registries, blockTags.contentsGetter(), existingFileHelper));
        // Enchantment tags need the registries lookup because they name the enchantments generated
        // above.
        generator.addProvider(event.includeServer(), new ModEnchantmentTagsProvider(output, registries, existingFileHelper));
        // Set.of("enderite") limits this provider's output to entries in the mod's namespace; it
        // writes the registries built above.
        generator.addProvider(event.includeServer(), datapackEntries);
    }
}
