/*
 * Generates the NeoForge biome modifiers that add this mod's placed features to world generation.
 * bootstrap resolves the End biome tag once and registers four modifiers under the keys declared
 * at the top. Each modifier adds one placed feature at the underground-ores step. The placed
 * features are looked up through the same bootstrap context, so they must already be resolvable
 * there.
 */
package com.evladex.enderite.neoforge.providers.data.worldgen;

import com.evladex.configapi.api.SimpleResourceLocation;
import com.evladex.enderite.data.worldgen.ModPlacedFeatures;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModBiomeModifiers {
    /**
     * Each key lives in the NeoForge biome-modifier registry and is built by createKey from its
     * name with the namespace "enderite".
     */
    public static final ResourceKey<BiomeModifier> ADD_ENDERITE_ORE_SMALL = createKey("add_enderite_ore_small");
    public static final ResourceKey<BiomeModifier> ADD_ENDERITE_ORE_LARGE = createKey("add_enderite_ore_large");
    public static final ResourceKey<BiomeModifier> ADD_ENDER_CRYSTAL_GEODE = createKey("add_ender_crystal_geode");
    public static final ResourceKey<BiomeModifier> ADD_ENDERITE_FOSSIL = createKey("add_enderite_fossil");

    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        var biomes = context.lookup(Registries.BIOME);

        // getOrThrow fails if the End tag cannot be resolved. All four modifiers share this one
        // named set, so they target exactly the same biomes.
        HolderSet.Named<Biome> end = biomes.getOrThrow(BiomeTags.IS_END);

        // The geode and fossil entries below also use UNDERGROUND_ORES, not a separate decoration
        // step.
        context.register(ADD_ENDERITE_ORE_SMALL, new BiomeModifiers.AddFeaturesBiomeModifier(
                end,
                feature(context, ModPlacedFeatures.ENDERITE_ORE_SMALL_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        context.register(ADD_ENDERITE_ORE_LARGE, new BiomeModifiers.AddFeaturesBiomeModifier(
                end,
                feature(context, ModPlacedFeatures.ENDERITE_ORE_LARGE_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        context.register(ADD_ENDER_CRYSTAL_GEODE, new BiomeModifiers.AddFeaturesBiomeModifier(
                end,
                feature(context, ModPlacedFeatures.ENDER_CRYSTAL_GEODE_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        context.register(ADD_ENDERITE_FOSSIL, new BiomeModifiers.AddFeaturesBiomeModifier(
                end,
                feature(context, ModPlacedFeatures.ENDERITE_FOSSIL_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    /**
     * Used only by the static key fields, so it runs once per key when the class loads.
     */
    private static ResourceKey<BiomeModifier> createKey(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS,
                SimpleResourceLocation.location("enderite", name));
    }

    private static HolderSet.Direct<PlacedFeature> feature(BootstrapContext<BiomeModifier> context, ResourceKey<PlacedFeature> placedFeature) {
        // Throws if the placed-feature key is missing from the lookup. Otherwise it wraps that
        // single holder in a direct set of one element.
        return HolderSet.direct(context.lookup(Registries.PLACED_FEATURE).getOrThrow(placedFeature));
    }
}
