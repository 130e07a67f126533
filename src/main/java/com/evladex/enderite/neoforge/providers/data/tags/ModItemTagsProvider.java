/*
 * Generates item tag data. addTags adds the mod's gear and materials to vanilla item tags such as
 * the armor slot, tool, beacon, trim and piglin tags. It also builds a hierarchy of mod tags: the
 * gilded armor and tool tags nest inside the enderite armor and tool tags, and those nest inside
 * ENDERITE_ITEMS. Nesting uses addTag and is resolved when tags load, so a tag may be referenced
 * before it is defined further down. Block-backed entries are added as the block's item form
 * through asItem().
 */
package com.evladex.enderite.neoforge.providers.data.tags;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.tags.ModItemTags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class ModItemTagsProvider extends ItemTagsProvider {

    /**
     * The block tag future goes to the superclass, which uses it to let block tags be copied into
     * item tags; addTags here adds every entry directly and copies none.
     */
    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, registries, blockTags, "enderite", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Each slot tag gets the plain and the gilded piece, and the chest tag also takes both
        // elytra chestplates, four entries in all.
        this.tag(ItemTags.HEAD_ARMOR)
                .replace(false)
                .add(ModItems.ENDERITE_HELMET.get())
                .add(ModItems.GILDED_ENDERITE_HELMET.get());

        this.tag(ItemTags.CHEST_ARMOR)
                .replace(false)
                .add(ModItems.ENDERITE_CHESTPLATE.get())
                .add(ModItems.GILDED_ENDERITE_CHESTPLATE.get())
                .add(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get())
                .add(ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get());

        this.tag(ItemTags.LEG_ARMOR)
                .replace(false)
                .add(ModItems.ENDERITE_LEGGINGS.get())
                .add(ModItems.GILDED_ENDERITE_LEGGINGS.get());

        this.tag(ItemTags.FOOT_ARMOR)
                .replace(false)
                .add(ModItems.ENDERITE_BOOTS.get())
                .add(ModItems.GILDED_ENDERITE_BOOTS.get());

        this.tag(ItemTags.SWORDS)
                .replace(false)
                .add(ModItems.ENDERITE_SWORD.get())
                .add(ModItems.GILDED_ENDERITE_SWORD.get());

        this.tag(ItemTags.PICKAXES)
                .replace(false)
                .add(ModItems.ENDERITE_PICKAXE.get())
                .add(ModItems.GILDED_ENDERITE_PICKAXE.get());

        this.tag(ItemTags.AXES)
                .replace(false)
                .add(ModItems.ENDERITE_AXE.get())
                .add(ModItems.GILDED_ENDERITE_AXE.get());

        this.tag(ItemTags.SHOVELS)
                .replace(false)
                .add(ModItems.ENDERITE_SHOVEL.get())
                .add(ModItems.GILDED_ENDERITE_SHOVEL.get());

        this.tag(ItemTags.HOES)
                .replace(false)
                .add(ModItems.ENDERITE_HOE.get())
                .add(ModItems.GILDED_ENDERITE_HOE.get());

        this.tag(ItemTags.BEACON_PAYMENT_ITEMS)
                .replace(false)
                .add(ModItems.ENDERITE_INGOT.get());

        // Vanilla reads this tag for the tools that get the full drop from breaking a cluster;
        // only the two pickaxes are added.
        this.tag(ItemTags.CLUSTER_MAX_HARVESTABLES)
                .replace(false)
                .add(ModItems.ENDERITE_PICKAXE.get())
                .add(ModItems.GILDED_ENDERITE_PICKAXE.get());

        // Resolves through GILDED_ENDERITE_ITEMS to the five gilded armor pieces and the five
        // gilded tools, ten items in all.
        this.tag(ItemTags.PIGLIN_LOVED)
                .replace(false)
                .addTag(ModItemTags.GILDED_ENDERITE_ITEMS);

        this.tag(ItemTags.TRIM_MATERIALS)
                .replace(false)
                .add(ModItems.ENDERITE_INGOT.get());

        // Reaches all ten enderite armor pieces, including both elytra chestplates, through the
        // nested ENDERITE_ARMOR tag.
        this.tag(ItemTags.TRIMMABLE_ARMOR)
                .replace(false)
                .addTag(ModItemTags.ENDERITE_ARMOR)
                .add(ModItems.GILDED_ENDERITE_HELMET.get())
                .add(ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get())
                .add(ModItems.GILDED_ENDERITE_CHESTPLATE.get())
                .add(ModItems.GILDED_ENDERITE_LEGGINGS.get())
                .add(ModItems.GILDED_ENDERITE_BOOTS.get());

        // Holds only the two elytra chestplates, which also sit in CHEST_ARMOR above.
        this.tag(ModItemTags.ELYTRAS)
                .add(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get())
                .add(ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get());

        this.tag(ModItemTags.ENDERITE_INGOT)
                .add(ModItems.ENDERITE_INGOT.get());

        this.tag(ModItemTags.ENDERITE_UPGRADE_SMITHING_TEMPLATE)
                .add(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());

        this.tag(ModItemTags.ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM)
                .add(ModItems.ENDERITE_INGOT.get());

        // A vanilla item, the ender pearl, is the only entry in the anchor's fuel tag.
        this.tag(ModItemTags.END_RESPAWN_ANCHOR_RESPAWN_FUEL)
                .add(Items.ENDER_PEARL);

        // The shard is a plain item, while the six crystal blocks are added as their item forms,
        // matching ENDER_CRYSTAL_BLOCKS in the block tags.
        this.tag(ModItemTags.ENDER_CRYSTAL_ITEMS)
                .add(ModItems.ENDER_CRYSTAL_SHARD.get())
                .add(ModBlocks.ENDER_CRYSTAL_BLOCK.get().asItem())
                .add(ModBlocks.BUDDING_ENDER_CRYSTAL.get().asItem())
                .add(ModBlocks.ENDER_CRYSTAL_CLUSTER.get().asItem())
                .add(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get().asItem())
                .add(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get().asItem())
                .add(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get().asItem());

        // GILDED_ENDERITE_ARMOR is nested here even though it is defined below; with it, this tag
        // resolves to ten pieces. ENDERITE_TOOLS nests GILDED_ENDERITE_TOOLS the same way.
        this.tag(ModItemTags.ENDERITE_ARMOR)
                .add(ModItems.ENDERITE_HELMET.get())
                .add(ModItems.ENDERITE_CHESTPLATE.get())
                .add(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get())
                .add(ModItems.ENDERITE_LEGGINGS.get())
                .add(ModItems.ENDERITE_BOOTS.get())
                .addTag(ModItemTags.GILDED_ENDERITE_ARMOR);

        this.tag(ModItemTags.GILDED_ENDERITE_ARMOR)
                .add(ModItems.GILDED_ENDERITE_HELMET.get())
                .add(ModItems.GILDED_ENDERITE_CHESTPLATE.get())
                .add(ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get())
                .add(ModItems.GILDED_ENDERITE_LEGGINGS.get())
                .add(ModItems.GILDED_ENDERITE_BOOTS.get());

        this.tag(ModItemTags.ENDERITE_TOOLS)
                .add(ModItems.ENDERITE_SWORD.get())
                .add(ModItems.ENDERITE_PICKAXE.get())
                .add(ModItems.ENDERITE_AXE.get())
                .add(ModItems.ENDERITE_SHOVEL.get())
                .add(ModItems.ENDERITE_HOE.get())
                .addTag(ModItemTags.GILDED_ENDERITE_TOOLS);

        this.tag(ModItemTags.GILDED_ENDERITE_TOOLS)
                .add(ModItems.GILDED_ENDERITE_SWORD.get())
                .add(ModItems.GILDED_ENDERITE_PICKAXE.get())
                .add(ModItems.GILDED_ENDERITE_AXE.get())
                .add(ModItems.GILDED_ENDERITE_SHOVEL.get())
                .add(ModItems.GILDED_ENDERITE_HOE.get());

        // Worked count when no other pack adds entries: four items, five block items, ten armor
        // pieces and ten tools, 29 items in all.
        this.tag(ModItemTags.ENDERITE_ITEMS)
                .add(ModItems.ENDERITE_INGOT.get())
                .add(ModItems.ENDERITE_SCRAP.get())
                .add(ModItems.ENDERITE_NUGGET.get())
                .add(ModItems.RAW_ENDERITE.get())
                .add(ModBlocks.ENDERITE_ORE.get().asItem())
                .add(ModBlocks.CRACKED_ENDERITE_ORE.get().asItem())
                .add(ModBlocks.RAW_ENDERITE_BLOCK.get().asItem())
                .add(ModBlocks.ENDERITE_BLOCK.get().asItem())
                .add(ModBlocks.END_RESPAWN_ANCHOR.get().asItem())
                .addTag(ModItemTags.ENDERITE_ARMOR)
                .addTag(ModItemTags.ENDERITE_TOOLS);

        // Only nests the gilded armor and tool tags, so PIGLIN_LOVED and GILDED_ITEMS, which both
        // refer to this tag, follow any change made to those two tags.
        this.tag(ModItemTags.GILDED_ENDERITE_ITEMS)
                .replace(false)
                .addTag(ModItemTags.GILDED_ENDERITE_ARMOR)
                .addTag(ModItemTags.GILDED_ENDERITE_TOOLS);

        this.tag(ModItemTags.GILDED_ITEMS)
                .replace(false)
                .addTag(ModItemTags.GILDED_ENDERITE_ITEMS);

        // The plain and the gilded hoe are the only entries.
        this.tag(ModItemTags.BIG_HARVESTING_HOES)
                .replace(false)
                .add(ModItems.ENDERITE_HOE.get())
                .add(ModItems.GILDED_ENDERITE_HOE.get());

    }
}
