// Stand-in for Minecraft's net.minecraft.world.item.component.Tool: the tier's speed on the blocks of its mineable tag, else 1.
package net.minecraft.world.item.component;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record Tool(TagKey<Block> mineable, TagKey<Block> incorrectForDrops, float speed) {
    public float getMiningSpeed(BlockState state) {
        return state.is(mineable) ? speed : 1.0F;
    }
}
