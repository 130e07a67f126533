/*
 * Registers two structure processor lists used by the enderite fossil feature. One keeps most
 * blocks of a template and the other keeps only a few. Both also stop templates from overwriting
 * blocks in the features-cannot-replace tag.
 */
package com.evladex.enderite.data.worldgen;

import com.evladex.configapi.api.SimpleResourceLocation;
import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockRotProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.ProtectedBlockProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ModProcessorLists {
    public static final ResourceKey<StructureProcessorList> ENDERITE_FOSSIL_ROT = createKey("enderite_fossil_rot");
    public static final ResourceKey<StructureProcessorList> ENDERITE_FOSSIL = createKey("enderite_fossil");

    public static void bootstrap(BootstrapContext<StructureProcessorList> context) {
        // BlockRotProcessor(0.9F) keeps each block with probability 0.9, so about 90 of 100
        // template blocks are placed. The protected processor then runs on the surviving blocks.
        register(context, ENDERITE_FOSSIL_ROT, ImmutableList.of(new BlockRotProcessor(0.9F), new ProtectedBlockProcessor(BlockTags.FEATURES_CANNOT_REPLACE)));
        // An integrity of 0.1 keeps roughly 10 blocks in 100, leaving a sparse scattering.
        register(context, ENDERITE_FOSSIL, ImmutableList.of(new BlockRotProcessor(0.1F), new ProtectedBlockProcessor(BlockTags.FEATURES_CANNOT_REPLACE)));
    }

    private static void register(BootstrapContext<StructureProcessorList> context, ResourceKey<StructureProcessorList> key, List<StructureProcessor> list) {
        context.register(key, new StructureProcessorList(list));
    }

    private static ResourceKey<StructureProcessorList> createKey(String name) {
        return ResourceKey.create(Registries.PROCESSOR_LIST, SimpleResourceLocation.location("enderite", name));
    }
}
