/*
 * Defines block tag keys as static constants, each built once at class load through one
 * TagUtilities helper bound to the block registry. A key only names a tag, and the blocks in it
 * come from loaded tag data.
 */
package com.evladex.enderite.core.tags;

import com.evladex.configapi.api.TagUtilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {
    public static final TagUtilities<Block> BLOCK_TAGS = TagUtilities.create("enderite", Registries.BLOCK);

    /**
     * The path string reads walks_faster, so tag data must use that spelling rather than the
     * field's wording.
     */
    public static final TagKey<Block> ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS = BLOCK_TAGS.modTag("enderite_boots_walks_faster_on_blocks");
    public static final TagKey<Block> INCORRECT_FOR_ENDERITE_TOOL = BLOCK_TAGS.modTag("incorrect_for_enderite_tool");
    public static final TagKey<Block> NEEDS_ENDERITE_TOOL = BLOCK_TAGS.modTag("needs_enderite_tool");
    public static final TagKey<Block> ENDER_CRYSTAL_BLOCKS = BLOCK_TAGS.modTag("ender_crystal_blocks");

    public static final TagKey<Block> ENDERITE = BLOCK_TAGS.commonTag("ores/enderite");

    public static final TagKey<Block> END_STONES = BLOCK_TAGS.commonTag("end_stones");
}
