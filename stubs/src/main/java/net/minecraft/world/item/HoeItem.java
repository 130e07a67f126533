// Stand-in for Minecraft's net.minecraft.world.item.HoeItem: a digger item for BlockTags.MINEABLE_WITH_HOE.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/**
 * No tilling on use here.
 */
public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, Properties properties) {
        super(tier, BlockTags.MINEABLE_WITH_HOE, properties);
    }
}
