/*
 * Builds the block loot tables for the mod's blocks during data generation. The base class calls
 * generate to register a table for each block, then uses getKnownBlocks (every entry in
 * ModBlocks.BLOCKS) to check that each known block has one. A block added to ModBlocks.BLOCKS
 * without a matching line in generate will therefore fail that check.
 */
package com.evladex.enderite.neoforge.providers.data;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;

import org.jetbrains.annotations.NotNull;

public class ModBlockLootTableProvider extends BlockLootSubProvider {

    /**
     * The empty set means no item is exempt from explosion decay, and every feature flag is
     * enabled.
     */
    public ModBlockLootTableProvider(HolderLookup.Provider provider) {
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), provider);
    }

    @Override
    protected void generate() {
        dropSelf(ModBlocks.RAW_ENDERITE_BLOCK.get());
        dropSelf(ModBlocks.ENDERITE_BLOCK.get());
        dropSelf(ModBlocks.END_RESPAWN_ANCHOR.get());
        dropSelf(ModBlocks.HARDENED_END_STONE.get());
        dropSelf(ModBlocks.ENDER_CRYSTAL_BLOCK.get());
        // createOreDrop gives the block itself with silk touch. Without silk touch it drops
        // shards, with fortune and explosion decay applied.
        add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get(), block -> createOreDrop(block, ModItems.ENDER_CRYSTAL_SHARD.get()));
        // The three bud sizes drop themselves only when mined with silk touch, and drop nothing
        // otherwise.
        dropWhenSilkTouch(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get());
        dropWhenSilkTouch(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get());
        dropWhenSilkTouch(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());
        // Both ore blocks share one table shape: themselves with silk touch, otherwise raw
        // enderite with no fortune bonus.
        this.add(ModBlocks.ENDERITE_ORE.get(), block -> createNoApplyOreDrop(block, ModItems.RAW_ENDERITE.get()));
        this.add(ModBlocks.CRACKED_ENDERITE_ORE.get(), block -> createNoApplyOreDrop(block, ModItems.RAW_ENDERITE.get()));
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        List<Block> blocks = new ArrayList<>();
        for (RegistrySupplier<Block> blockSupplier : ModBlocks.BLOCKS) blocks.add(blockSupplier.get());
        return blocks;
    }

    /**
     * Unlike createOreDrop, this adds no fortune multiplier and no explosion decay to the
     * non-silk-touch branch, so mining without silk touch yields exactly one item.
     */
    protected LootTable.Builder createNoApplyOreDrop(Block block, Item item) {
        return createSilkTouchDispatchTable(block, LootItem.lootTableItem(item));
    }
}
