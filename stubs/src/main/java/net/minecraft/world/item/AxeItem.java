// Stand-in for Minecraft's net.minecraft.world.item.AxeItem: a digger item for BlockTags.MINEABLE_WITH_AXE.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/**
 * No log stripping on use here.
 */
public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, Properties properties) {
        super(tier, BlockTags.MINEABLE_WITH_AXE, properties);
    }
}
