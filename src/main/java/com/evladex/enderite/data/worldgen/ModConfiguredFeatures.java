/*
 * Defines configured world-generation features for data generation: two scattered enderite ore
 * veins that replace only end stone, an ender crystal geode, and an enderite fossil. bootstrap
 * needs the processor list registry to already hold both fossil processor lists, because it
 * resolves them with getOrThrow. The placed features then look these configured features up by the
 * same keys. createKey places every key in the enderite namespace.
 */
package com.evladex.enderite.data.worldgen;

import com.evladex.configapi.api.SimpleResourceLocation;
import com.evladex.enderite.core.init.ModBlocks;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GeodeBlockSettings;
import net.minecraft.world.level.levelgen.GeodeCrackSettings;
import net.minecraft.world.level.levelgen.GeodeLayerSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FossilFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDERITE_ORE_SMALL = createKey("enderite_ore_small");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDERITE_ORE_LARGE = createKey("enderite_ore_large");

    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDER_CRYSTAL_GEODE = createKey("ender_crystal_geode");

    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDERITE_FOSSIL = createKey("enderite_fossil");

    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // BlockMatchTest matches only the exact end stone block, so the ore veins never replace
        // any other block.
        RuleTest endStoneReplaceables = new BlockMatchTest(Blocks.END_STONE);

        HolderGetter<StructureProcessorList> processorLists = context.lookup(Registries.PROCESSOR_LIST);

        // This list is paired by position with the next one. FossilFeature picks one index and
        // places the fossil template and the overlay template at that same index, so both lists
        // must keep the same length and order.
        List<ResourceLocation> enderiteFossilBone = List.of(
                SimpleResourceLocation.location("enderite", "fossil/baby_dragon_fossil"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_skull"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_chest_fossil"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_tail_fossil"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_left_feet_fossil"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_right_feet_fossil"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_left_wing_fossil"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_right_wing_fossil")
        );
        List<ResourceLocation> enderiteFossilEnderite = List.of(
                SimpleResourceLocation.location("enderite", "fossil/baby_dragon_fossil_enderite"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_skull_enderite"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_chest_fossil_enderite"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_tail_fossil_enderite"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_left_feet_fossil_enderite"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_right_feet_fossil_enderite"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_left_wing_fossil_enderite"),
                SimpleResourceLocation.location("enderite", "fossil/dragon_right_wing_fossil_enderite")
        );

        // fossilRot is applied to the bone templates and keeps about 90% of their blocks. The
        // ENDERITE_FOSSIL list is applied to the overlay templates and keeps about 10%, so overlay
        // blocks appear sparsely.
        Holder<StructureProcessorList> fossilRot = processorLists.getOrThrow(ModProcessorLists.ENDERITE_FOSSIL_ROT);

        // Size 4 with an air-exposure discard chance of 0.8 gives a small vein in which 80% of the
        // candidate blocks touching air are skipped.
        FeatureUtils.register(
                context,
                ENDERITE_ORE_SMALL,
                Feature.SCATTERED_ORE,
                new OreConfiguration(
                        endStoneReplaceables,
                        ModBlocks.ENDERITE_ORE.get().defaultBlockState(),
                        4,
                        0.8F
                )
        );

        // The large variant doubles the size to 8. A discard chance of 1.0 skips every candidate
        // touching air, so this vein only forms fully buried.
        FeatureUtils.register(
                context,
                ENDERITE_ORE_LARGE,
                Feature.SCATTERED_ORE,
                new OreConfiguration(
                        endStoneReplaceables,
                        ModBlocks.ENDERITE_ORE.get().defaultBlockState(),
                        8,
                        1.0F
                )
        );

        // The layers from the inside out are air filling, an inner ender crystal block, budding
        // ender crystal as the alternate inner layer, hardened end stone in the middle, and end
        // stone outside. Buds are listed from small to cluster. Layer thicknesses are 1.7, 2.2,
        // 3.2 and 4.2. The true flag lets buds grow only on the alternate (budding) blocks, about
        // 8.3% of the inner layer, with a 35% chance per spot. Generation aborts if more than one
        // block from the invalid tag is found.
        FeatureUtils.register(
                context,
                ENDER_CRYSTAL_GEODE,
                Feature.GEODE,
                new GeodeConfiguration(
                        new GeodeBlockSettings(
                                BlockStateProvider.simple(Blocks.AIR),
                                BlockStateProvider.simple(ModBlocks.ENDER_CRYSTAL_BLOCK.get()),
                                BlockStateProvider.simple(ModBlocks.BUDDING_ENDER_CRYSTAL.get()),
                                BlockStateProvider.simple(ModBlocks.HARDENED_END_STONE.get()),
                                BlockStateProvider.simple(Blocks.END_STONE),
                                List.of(
                                        ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get().defaultBlockState(),
                                        ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get().defaultBlockState(),
                                        ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get().defaultBlockState(),
                                        ModBlocks.ENDER_CRYSTAL_CLUSTER.get().defaultBlockState()
                                ),
                                BlockTags.FEATURES_CANNOT_REPLACE,
                                BlockTags.GEODE_INVALID_BLOCKS
                        ),
                        new GeodeLayerSettings(1.7, 2.2, 3.2, 4.2),
                        new GeodeCrackSettings(0.95, 2.0, 2),
                        0.35,
                        0.083,
                        true,
                        UniformInt.of(4, 6),
                        UniformInt.of(3, 4),
                        UniformInt.of(1, 2),
                        -16,
                        16,
                        0.05,
                        1
                )
        );

        // The final 4 is the number of empty bounding-box corners allowed; a fossil with more
        // empty corners is not placed.
        FeatureUtils.register(
                context,
                ENDERITE_FOSSIL,
                Feature.FOSSIL,
                new FossilFeatureConfiguration(
                        enderiteFossilBone,
                        enderiteFossilEnderite,
                        fossilRot,
                        processorLists.getOrThrow(ModProcessorLists.ENDERITE_FOSSIL),
                        4
                )
        );
    }

    private static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, SimpleResourceLocation.location("enderite", name));
    }
}
