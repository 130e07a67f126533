/*
 * Places the configured enderite features into the world for data generation. Each placed feature
 * wraps a configured feature, looked up by its key, together with an ordered list of placement
 * modifiers. bootstrap therefore needs the ModConfiguredFeatures entries to be registered first.
 * The ore helpers build the usual chain of count or rarity, square spread, height range and biome
 * filter.
 */
package com.evladex.enderite.data.worldgen;

import com.evladex.configapi.api.SimpleResourceLocation;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {
    // Ores
    public static final ResourceKey<PlacedFeature> ENDERITE_ORE_SMALL_PLACED = createKey("enderite_ore_small_placed");
    public static final ResourceKey<PlacedFeature> ENDERITE_ORE_LARGE_PLACED = createKey("enderite_ore_large_placed");

    // Geode
    public static final ResourceKey<PlacedFeature> ENDER_CRYSTAL_GEODE_PLACED = createKey("ender_crystal_geode_placed");

    // Fossil
    public static final ResourceKey<PlacedFeature> ENDERITE_FOSSIL_PLACED = createKey("enderite_fossil_placed");


    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);
        Holder<ConfiguredFeature<?, ?>> geodeHolder = configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDER_CRYSTAL_GEODE);
        Holder<ConfiguredFeature<?, ?>> fossilHolder = configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDERITE_FOSSIL);

        // Makes four attempts per chunk, each at a height drawn from a triangle between y -64 and
        // 128 blocks above the world bottom, so heights midway between the two anchors are the
        // likeliest.
        PlacementUtils.register(
                context,
                ENDERITE_ORE_SMALL_PLACED,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDERITE_ORE_SMALL),
                commonOrePlacement(4, HeightRangePlacement.triangle(VerticalAnchor.absolute(-64), VerticalAnchor.aboveBottom(128)))
        );

        // Uses the same count and height range as the small ore; only the configured vein differs.
        PlacementUtils.register(
                context,
                ENDERITE_ORE_LARGE_PLACED,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.ENDERITE_ORE_LARGE),
                commonOrePlacement(4, HeightRangePlacement.triangle(VerticalAnchor.absolute(-64), VerticalAnchor.aboveBottom(128)))
        );

        // Tried in about one chunk in fifty, then spread within the chunk at a uniform height from
        // 8 above the bottom up to y 50. BiomeFilter then drops the attempt unless the biome at
        // that spot lists this placed feature.
        PlacementUtils.register(
                context,
                ENDER_CRYSTAL_GEODE_PLACED,
                geodeHolder,
                RarityFilter.onAverageOnceEvery(50),
                InSquarePlacement.spread(),
                HeightRangePlacement.uniform(VerticalAnchor.aboveBottom(8), VerticalAnchor.absolute(50)),
                BiomeFilter.biome()

        );

        // Attempted on average once in 32 chunks, at a uniform height between y -64 and 64 blocks
        // above the world bottom.
        PlacementUtils.register(
                context,
                ENDERITE_FOSSIL_PLACED,
                fossilHolder,
                RarityFilter.onAverageOnceEvery(32),
                InSquarePlacement.spread(),
                HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.aboveBottom(64)),
                BiomeFilter.biome()
        );
    }

    private static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, SimpleResourceLocation.location("enderite", name));
    }

    /**
     * Modifier order matters: the count or rarity step runs first, then each position is spread
     * within the chunk, moved to a height, and finally checked against the biome.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier modifier, PlacementModifier heightRange) {
        return List.of(modifier, InSquarePlacement.spread(), heightRange, BiomeFilter.biome());
    }

    public static List<PlacementModifier> commonOrePlacement(int attempts, PlacementModifier heightRange) {
        return orePlacement(CountPlacement.of(attempts), heightRange);
    }

    /**
     * chances is the average number of chunks per attempt; for example, 10 gives a 1 in 10 chance
     * per chunk.
     */
    public static List<PlacementModifier> rareOrePlacement(int chances, PlacementModifier heightRange) {
        return orePlacement(RarityFilter.onAverageOnceEvery(chances), heightRange);
    }
}
