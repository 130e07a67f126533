/*
 * The chestplate piece, which adds no tooltip lines of its own. The parent call supplies the
 * shared set-bonus lines.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class EnderiteChestplateItem extends EnderiteArmorItem {

  public EnderiteChestplateItem(Holder<ArmorMaterial> material, Type slot, Properties properties) {
    super(material, slot, properties);
  }

  @Override
  public void appendHoverText(
      ItemStack itemStack,
      TooltipContext context,
      List<Component> tooltipList,
      TooltipFlag tooltipFlag) {

    if (ClientConfig.EnderiteItemTooltips.getValue()) {
    }
    // The shared enderite tooltip lines come from EnderiteArmorItem through this call.
    super.appendHoverText(itemStack, context, tooltipList, tooltipFlag);
  }
}
