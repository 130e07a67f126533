/*
 * Boots that give the wearer speed, and whose tooltip describes the mode in use. Each tick, the
 * worn pair gives speed everywhere in the End when the op-mode option is on. Otherwise it gives
 * speed only while the wearer stands on a block in the walk-faster tag and the boots-effect option
 * is on. Both cases use the configured speed level.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.tags.ModBlockTags;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class EnderiteBootsItem extends EnderiteArmorItem {

  public EnderiteBootsItem(Holder<ArmorMaterial> material, Type slot, Properties properties) {
    super(material, slot, properties);
  }

  @Override
  public void inventoryTick(ItemStack itemStack, Level level, Entity entity, int index, boolean selected) {
    // Only the boots worn in the feet slot give speed, not a pair carried in the inventory.
    if (((Player) entity).getItemBySlot(EquipmentSlot.FEET) != itemStack) {
      return;
    }
    // In the End, op mode skips the ground and tag checks and ignores the boots-effect option.
    if (CommonConfig.EnderiteBootsOpMode.getValue() && level.dimension().equals(Level.END)) {
      ((Player) entity).addEffect(
              new MobEffectInstance(
                      MobEffects.MOVEMENT_SPEED,
                      20,
                      CommonConfig.EnderiteBootsSpeedLevel.getValue(),
                      false,
                      false));
    } else if (entity.onGround()
            && entity.getBlockStateOn().getBlockHolder().is(ModBlockTags.ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS)
            && CommonConfig.EnderiteBootsEffect.getValue()) {
      ((Player) entity).addEffect(
              new MobEffectInstance(
              MobEffects.MOVEMENT_SPEED,
              20,
              CommonConfig.EnderiteBootsSpeedLevel.getValue(),
              false,
              false));
    }
  }

  @Override
  public void appendHoverText(
          ItemStack itemStack,
          TooltipContext context,
          List<Component> tooltipList,
          TooltipFlag tooltipFlag) {

    // Even the op-mode line needs the boots-effect option on.
    if (ClientConfig.EnderiteItemTooltips.getValue()
            && CommonConfig.EnderiteBootsEffect.getValue()) {
      if (CommonConfig.EnderiteBootsOpMode.getValue()) {
        tooltipList.add(
                Component.translatable("tooltip.enderite.enderite_boots_op_mode")
                        .withStyle(ChatFormatting.BLUE));
      } else if (Screen.hasShiftDown()) {
        tooltipList.add(
                Component.translatable("tooltip.enderite.enderite_boots_configurable")
                        .withStyle(ChatFormatting.BLUE));
      } else {
        tooltipList.add(
                Component.translatable("tooltip.enderite.enderite_boots")
                        .withStyle(ChatFormatting.BLUE));
      }
    }
    super.appendHoverText(itemStack, context, tooltipList, tooltipFlag);
  }
}
