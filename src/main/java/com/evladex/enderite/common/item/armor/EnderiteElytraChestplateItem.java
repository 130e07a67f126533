/*
 * The chestplate variant with elytra flight. It adds a durability test for flight, equips itself
 * by swapping when used from the hand, uses its own tag for repair items, and adds a tooltip line
 * describing it.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.core.tags.ModItemTags;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class EnderiteElytraChestplateItem extends EnderiteArmorItem {

  public EnderiteElytraChestplateItem(Holder<ArmorMaterial> material, Type slot, Properties properties) {
    super(material, slot, properties);
  }

  /**
   * Flight needs at least two durability points left; for example, with a maximum of 432, damage
   * 430 passes and damage 431 fails, so the item stops flying before it breaks.
   */
  public static boolean isFlyEnabled(ItemStack itemStack) {
    return itemStack.getDamageValue() < itemStack.getMaxDamage() - 1;
  }

  @Override
  public @NotNull InteractionResultHolder<ItemStack> use(
      Level level, Player player, InteractionHand interactionHand) {
    // Using the item swaps it with whatever is in the matching equipment slot.
    return swapWithEquipmentSlot(this, level, player, interactionHand);
  }

  @Override
  public boolean isValidRepairItem(@NotNull ItemStack itemStack, ItemStack repairMaterial) {
    // Only the tag decides the repair material; the item being repaired is not checked.
    return repairMaterial.is(ModItemTags.ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM);
  }

  @Override
  public void appendHoverText(
      ItemStack itemStack,
      TooltipContext context,
      List<Component> tooltipList,
      TooltipFlag tooltipFlag) {

    if (ClientConfig.EnderiteItemTooltips.getValue()) {
      tooltipList.add(
          Component.translatable("tooltip.enderite.enderite_elytra_chestplate")
              .withStyle(ChatFormatting.BLUE));
    }
    super.appendHoverText(itemStack, context, tooltipList, tooltipFlag);
  }
}
