/*
 * Checks the mod's world generation in two ways. Through the biome modification hook, End biomes
 * must gain the four placed features and other biomes none. Through a registry set built from the
 * four bootstrap methods, each registry must hold exactly the expected keys. The fossil's placed
 * feature, configured feature and biome modifier must also refer to the same registered objects.
 * The features helper feeds a fake biome context to BiomeModifications and reads back what was
 * added.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.data.worldgen.ModConfiguredFeatures;
import com.evladex.enderite.data.worldgen.ModPlacedFeatures;
import com.evladex.enderite.data.worldgen.ModProcessorLists;
import com.evladex.enderite.neoforge.providers.data.worldgen.ModBiomeModifiers;
import dev.architectury.hooks.level.biome.BiomeProperties;
import dev.architectury.registry.level.biome.BiomeModifications;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifiers.AddFeaturesBiomeModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(TestHost.class)
class WorldGenerationTest {
    @Test
    void endBiomesGetTheFourPlacedFeatures() {
        // List equality checks order too: large ore, small ore, geode and fossil must come out in
        // this sequence.
        assertEquals(List.of(ModPlacedFeatures.ENDERITE_ORE_LARGE_PLACED, ModPlacedFeatures.ENDERITE_ORE_SMALL_PLACED,
                ModPlacedFeatures.ENDER_CRYSTAL_GEODE_PLACED, ModPlacedFeatures.ENDERITE_FOSSIL_PLACED), features(true));
        // A biome without the End tag must gain nothing at all.
        assertEquals(List.of(), features(false));
    }

    @Test
    void worldgenBootstrapsRegisterTheirKeys() {
        // Runs each mod bootstrap on top of vanilla's lookup, so entries can refer to vanilla
        // registry content.
        RegistryAccess registries = new RegistrySetBuilder()
                .add(Registries.PROCESSOR_LIST, ModProcessorLists::bootstrap)
                .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
                .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
                .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap)
                .build(VanillaRegistries.createLookup());
        // Comparing whole key sets fails on any extra key as well as a missing one.
        assertEquals(ids("enderite_fossil", "enderite_fossil_rot"), registries.registryOrThrow(Registries.PROCESSOR_LIST).keySet());
        assertEquals(ids("enderite_ore_small", "enderite_ore_large", "ender_crystal_geode", "enderite_fossil"), registries.registryOrThrow(Registries.CONFIGURED_FEATURE).keySet());
        assertEquals(ids("enderite_ore_small_placed", "enderite_ore_large_placed", "ender_crystal_geode_placed", "enderite_fossil_placed"),
                registries.registryOrThrow(Registries.PLACED_FEATURE).keySet());
        assertEquals(ids("add_enderite_ore_small", "add_enderite_ore_large", "add_ender_crystal_geode", "add_enderite_fossil"),
                registries.registryOrThrow(NeoForgeRegistries.Keys.BIOME_MODIFIERS).keySet());
        PlacedFeature fossil = registries.registryOrThrow(Registries.PLACED_FEATURE).get(ModPlacedFeatures.ENDERITE_FOSSIL_PLACED);
        // assertSame needs the very object stored in the configured feature registry, not an equal
        // copy.
        assertSame(registries.registryOrThrow(Registries.CONFIGURED_FEATURE).get(ModConfiguredFeatures.ENDERITE_FOSSIL), fossil.feature().value());
        // The End's bottom is y 0, so an above-bottom anchor stands at its offset.
        HeightRangePlacement.Height height = ((HeightRangePlacement) fossil.placement().get(2)).height;
        // The lower bound must sit strictly below the upper one once both anchors are read as y
        // values.
        assertTrue(y(height.minInclusive()) < y(height.maxInclusive()));
        AddFeaturesBiomeModifier modifier = (AddFeaturesBiomeModifier) registries.registryOrThrow(NeoForgeRegistries.Keys.BIOME_MODIFIERS).get(ModBiomeModifiers.ADD_ENDERITE_FOSSIL);
        // The fossil modifier's first feature must be the registered fossil placed feature, and it
        // must target exactly 5 biomes.
        assertSame(fossil, modifier.features().get(0).value());
        assertEquals(5, modifier.biomes().size());
    }

    /**
     * Runs every registered biome modification on an empty biome whose context reports the End tag
     * only when end is true. It then gathers the added placed features over every generation step
     * in enum declaration order.
     */
    private static List<ResourceKey<PlacedFeature>> features(boolean end) {
        BiomeProperties.Mutable biome = new BiomeProperties.Mutable();
        BiomeModifications.apply(new BiomeModifications.BiomeContext() {
            @Override
            public Optional<ResourceLocation> getKey() {
                // The context offers no biome id, so hasTag is the only thing a modification can
                // test here.
                return Optional.empty();
            }

            @Override
            public boolean hasTag(TagKey<Biome> tag) {
                // Every tag other than IS_END is reported absent, even when end is true.
                return end && tag.equals(BiomeTags.IS_END);
            }
        }, biome);
        return Arrays.stream(GenerationStep.Decoration.values()).flatMap(step -> biome.getGenerationProperties().getFeatures(step).stream()).toList();
    }

    private static int y(VerticalAnchor anchor) {
        // Any anchor kind other than Absolute or AboveBottom throws ClassCastException and fails
        // the test.
        return anchor instanceof VerticalAnchor.Absolute absolute ? absolute.absolute() : ((VerticalAnchor.AboveBottom) anchor).aboveBottom();
    }

    private static Set<ResourceLocation> ids(String... paths) {
        // Each path becomes an enderite id, e.g. enderite_fossil gives enderite:enderite_fossil.
        // Collecting into a set makes order and duplicates irrelevant.
        return Stream.of(paths).map(path -> ResourceLocation.fromNamespaceAndPath("enderite", path)).collect(java.util.stream.Collectors.toSet());
    }
}
