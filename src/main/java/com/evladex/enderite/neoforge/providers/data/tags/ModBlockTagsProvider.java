/*
 * Generates block tag data during data generation: addTags fills a builder per tag, and the
 * superclass writes the builders out as tag files once the registry lookup future completes.
 * Entries go into vanilla and NeoForge common tags and into the mod's own tags. Some mod tags nest
 * others by reference, so ENDER_CRYSTAL_BLOCKS feeds the netherite-tool requirement and END_STONES
 * feeds the boots tag. Most calls pass replace(false), which keeps a tag additive, so these
 * entries merge with those from other packs instead of overwriting them.
 */
package com.evladex.enderite.neoforge.providers.data.tags;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.tags.ModBlockTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class ModBlockTagsProvider extends BlockTagsProvider {

    /**
     * Passes the "enderite" namespace and the registry lookup future to the superclass, which
     * waits for that future before calling addTags; existingFileHelper may be null, as its
     * annotation allows.
     */
    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> future, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, future, "enderite", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        this.tag(Tags.Blocks.BUDDING_BLOCKS)
                .replace(false)
                .add(ModBlocks.BUDDING_ENDER_CRYSTAL.get());

        this.tag(Tags.Blocks.CLUSTERS)
                .replace(false)
                .add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get());

        this.tag(Tags.Blocks.BUDS)
                .replace(false)
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());

        this.tag(Tags.Blocks.END_STONES)
                .replace(false)
                .add(Blocks.END_STONE)
                .add(Blocks.END_STONE_BRICK_SLAB)
                .add(Blocks.END_STONE_BRICK_STAIRS)
                .add(Blocks.END_STONE_BRICK_WALL)
                .add(Blocks.END_STONE_BRICKS)
                .add(ModBlocks.HARDENED_END_STONE.get());

        this.tag(Tags.Blocks.ORES)
                .replace(false)
                .add(ModBlocks.ENDERITE_ORE.get());

        this.tag(ModBlockTags.ENDERITE)
                .replace(false)
                .add(ModBlocks.ENDERITE_ORE.get())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.get());

        // Refers to END_STONES as a nested tag that is resolved when tags load, so it covers the
        // six blocks listed above plus any blocks other packs add to END_STONES.
        this.tag(ModBlockTags.ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS)
                .addTag(Tags.Blocks.END_STONES);

        // These two tags are created with no entries, so each is still written as an empty tag
        // file and any reference to it resolves.
        this.tag(ModBlockTags.INCORRECT_FOR_ENDERITE_TOOL);
        this.tag(ModBlockTags.NEEDS_ENDERITE_TOOL);

        // Defining this tag before NEEDS_NETHERITE_TOOL uses it is not required, because addTag
        // only records a reference that is resolved at load time.
        this.tag(ModBlockTags.ENDER_CRYSTAL_BLOCKS)
                .add(ModBlocks.BUDDING_ENDER_CRYSTAL.get())
                .add(ModBlocks.ENDER_CRYSTAL_BLOCK.get())
                .add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get())
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());

        // Combines the nested crystal tag (six blocks) with five single blocks, so eleven blocks
        // require netherite-tier tools when no other pack adds more.
        this.tag(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .replace(false)
                .addTag(ModBlockTags.ENDER_CRYSTAL_BLOCKS)
                .add(ModBlocks.ENDERITE_ORE.get())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.get())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.get())
                .add(ModBlocks.ENDERITE_BLOCK.get())
                .add(ModBlocks.END_RESPAWN_ANCHOR.get());

        // The axe, hoe and shovel tags, like the iron and stone tier tags below, get no entries
        // here; with replace(false) their empty files add nothing and override nothing.
        this.tag(BlockTags.MINEABLE_WITH_AXE)
                .replace(false);

        this.tag(BlockTags.MINEABLE_WITH_HOE)
                .replace(false);

        // Lists twelve mod blocks, including every block placed in NEEDS_NETHERITE_TOOL above and
        // in NEEDS_DIAMOND_TOOL below.
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .replace(false)
                .add(ModBlocks.ENDERITE_ORE.get())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.get())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.get())
                .add(ModBlocks.ENDERITE_BLOCK.get())
                .add(ModBlocks.END_RESPAWN_ANCHOR.get())
                .add(ModBlocks.HARDENED_END_STONE.get())
                .add(ModBlocks.ENDER_CRYSTAL_BLOCK.get())
                .add(ModBlocks.BUDDING_ENDER_CRYSTAL.get())
                .add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get())
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());

        this.tag(BlockTags.MINEABLE_WITH_SHOVEL)
                .replace(false);

        this.tag(BlockTags.NEEDS_DIAMOND_TOOL)
                .replace(false)
                .add(ModBlocks.HARDENED_END_STONE.get());

        this.tag(BlockTags.NEEDS_IRON_TOOL)
                .replace(false);

        this.tag(BlockTags.NEEDS_STONE_TOOL)
                .replace(false);

        this.tag(BlockTags.BEACON_BASE_BLOCKS)
                .replace(false)
                .add(ModBlocks.ENDERITE_BLOCK.get());

        // Holds the same five blocks that NEEDS_NETHERITE_TOOL lists singly; the crystal blocks
        // are not in this tag.
        this.tag(BlockTags.DRAGON_IMMUNE)
                .replace(false)
                .add(ModBlocks.ENDERITE_ORE.get())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.get())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.get())
                .add(ModBlocks.ENDERITE_BLOCK.get())
                .add(ModBlocks.END_RESPAWN_ANCHOR.get());
    }

}
