/*
 * The helmet piece. Its tooltip adds a blue line about endermen only when both the item-tooltip
 * option and the helmet's endermen option are on, and then adds the shared lines from the parent.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class EnderiteHelmetItem extends EnderiteArmorItem {

  public EnderiteHelmetItem(Holder<ArmorMaterial> material, Type slot, Properties properties) {
    super(material, slot, properties);
  }

  @Override
  public void appendHoverText(
      ItemStack itemStack,
      TooltipContext context,
      List<Component> tooltipList,
      TooltipFlag tooltipFlag) {

    if (ClientConfig.EnderiteItemTooltips.getValue()) {
      // This only affects what the tooltip shows; the endermen behaviour itself is not handled in
      // this class.
      if (CommonConfig.EnderiteHelmetMakesEndermansFriendly.getValue()) {
        tooltipList.add(
            Component.translatable("tooltip.enderite.enderite_helmet")
                .withStyle(ChatFormatting.BLUE));
      }
    }
    super.appendHoverText(itemStack, context, tooltipList, tooltipFlag);
  }
}
