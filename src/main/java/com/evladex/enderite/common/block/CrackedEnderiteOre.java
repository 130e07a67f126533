/*
 * A block with no behaviour beyond its item tooltip. While the cracked-ore config option is off,
 * hovering the item adds a red line that names that option's key and asks for it to be set to
 * true.
 */
package com.evladex.enderite.common.block;

import com.evladex.enderite.configs.CommonConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

public class CrackedEnderiteOre extends Block {
  public CrackedEnderiteOre(Properties properties) {
    super(properties);
  }

  @Override
  public void appendHoverText(
      ItemStack itemStack,
      Item.TooltipContext context,
      List<Component> tooltipList,
      TooltipFlag tooltipFlag) {
    // The key shown comes from the same config entry that is tested, so renaming the option
    // updates the message too; when the option is on, this method adds nothing.
    if (!CommonConfig.CrackedEnderiteOre.getValue()) {
      tooltipList.add(
              Component.literal("For enabling, set " + CommonConfig.CrackedEnderiteOre.getKey() + " to true.")
                      .withStyle(ChatFormatting.RED));
    }
  }
}
