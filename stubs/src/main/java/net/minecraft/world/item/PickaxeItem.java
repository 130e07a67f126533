// Stand-in for Minecraft's net.minecraft.world.item.PickaxeItem: a digger item for BlockTags.MINEABLE_WITH_PICKAXE.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, Properties properties) {
        super(tier, BlockTags.MINEABLE_WITH_PICKAXE, properties);
    }
}
