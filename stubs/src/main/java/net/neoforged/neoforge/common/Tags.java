// Stand-in for NeoForge's net.neoforged.neoforge.common.Tags: the common (c) tag keys the mod names.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Tags {
    /**
     * Only six common block tags here, whereas NeoForge's Tags.Blocks declares many more.
     */
    public static class Blocks {
        public static final TagKey<Block> BUDDING_BLOCKS = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "budding_blocks"));
        public static final TagKey<Block> BUDS = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "buds"));
        public static final TagKey<Block> CLUSTERS = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "clusters"));
        public static final TagKey<Block> END_STONES = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "end_stones"));
        public static final TagKey<Block> NEEDS_NETHERITE_TOOL = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "needs_netherite_tool"));
        public static final TagKey<Block> ORES = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "ores"));
    }
}
