/*
 * The shared base class for every enderite armor piece, holding the full-set bonuses and their
 * tooltip. Each tick while the item is carried, it can give slow falling to a sneaking wearer of a
 * full set. It also answers whether endermites stay peaceful and whether the material calms
 * piglins. The answers depend on a chain of config options and, when required, on the armor's
 * durability through ArmorUtils. The tooltip repeats the same config tests so that it lists only
 * the bonuses that are active.
 */
package com.evladex.enderite.common.item.armor;

import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.util.ArmorUtils;
import com.evladex.enderite.core.util.ModArmorMaterials;

import dev.architectury.platform.Platform;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public abstract class EnderiteArmorItem extends ArmorItem {

  public EnderiteArmorItem(Holder<ArmorMaterial> material, Type slot, Properties properties) {
    super(material, slot, properties);
  }

  @Override
  public void inventoryTick(ItemStack itemStack, Level level, Entity entity, int index, boolean selected) {
    // Runs for each carried enderite piece, so with a full set the check repeats once per piece
    // each tick. The casts expect the entity to be a living player.
    if (CommonConfig.EnderiteFullSetBonus.getValue()
            && CommonConfig.EnderiteFullSetBonusSlowFallingEffect.getValue()
            && ArmorUtils.hasArmorFullSetOfArmorItemClass((LivingEntity) entity, EnderiteArmorItem.class)
            && entity.isShiftKeyDown()) {
      // When the durability threshold option is on, ArmorUtils must also report the player as over
      // the defined value; otherwise sneaking in a full set is enough.
      if (CommonConfig.EnderiteFullSetBonusIfOverDefinedValue.getValue()) {
        if (ArmorUtils.isOverDefinedValue((Player) entity))
          ((LivingEntity) entity).addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 0));
      } else {
        ((LivingEntity) entity).addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 0));
      }
    }
  }

  /**
   * The result is true only if the master bonus option and the endermite option are both on and
   * the target wears a full enderite set, plus the durability test when the threshold option is
   * on.
   */
  public boolean isEndermitePeaceful(LivingEntity target, ItemStack itemStack) {
    if (CommonConfig.EnderiteFullSetBonus.getValue()
            && CommonConfig.EnderiteFullSetBonusIsEndermitePeaceful.getValue()) {
      if (CommonConfig.EnderiteFullSetBonusIfOverDefinedValue.getValue()) {
        return ArmorUtils.hasArmorFullSetOfArmorItemClass(target, EnderiteArmorItem.class)
                && ArmorUtils.isOverDefinedValue((Player) target);
      } else {
        return ArmorUtils.hasArmorFullSetOfArmorItemClass(target, EnderiteArmorItem.class);
      }
    }
    return false;
  }

  public boolean makesPiglinsNeutral(ItemStack itemStack, LivingEntity livingEntity) {
    // This compares the holder by reference with the gilded material and ignores both arguments,
    // which is why the tooltip can pass null for the entity.
    return material == ModArmorMaterials.GILDED_ENDERITE;
  }

  @Override
  @OnlyIn(Dist.CLIENT)
  public void appendHoverText(
          ItemStack itemStack,
          TooltipContext context,
          List<Component> tooltipList,
          TooltipFlag tooltipFlag) {

    if (ClientConfig.EnderiteItemTooltips.getValue()) {

      // The gilded lines come first, and a dark red requirement line is added when the
      // gildednetherite mod is not loaded.
      if (makesPiglinsNeutral(itemStack, null)) {

        if (!Platform.isModLoaded("gildednetherite")) {
          tooltipList.add(Component.literal("Only with Gilded Netherite CJ Edition, requires Golden Core").withStyle(ChatFormatting.DARK_RED));
        }

        tooltipList.add(
                Component.translatable("tooltip.enderite.gilded_enderite_armor")
                        .withStyle(ChatFormatting.BLUE));
      }

      if (CommonConfig.EnderiteFullSetBonus.getValue()) {
        // Tests the local client player's equipment, not the item stack; with no player yet, no
        // set-bonus lines are shown.
        if (Minecraft.getInstance().player != null && ArmorUtils.hasArmorFullSetOfArmorItemClass(
                Minecraft.getInstance().player, EnderiteArmorItem.class)) {

          // The header line appears only if at least one of the two bonuses is on, and each bonus
          // then gets its own line.
          if (CommonConfig.EnderiteFullSetBonusIsEndermitePeaceful.getValue()
                  || CommonConfig.EnderiteFullSetBonusSlowFallingEffect.getValue()) {
            tooltipList.add(
                    Component.translatable("tooltip.enderite.enderite_armor_set_bonus")
                            .withStyle(ChatFormatting.GREEN));

            if (CommonConfig.EnderiteFullSetBonusIsEndermitePeaceful.getValue()) {
              tooltipList.add(
                      Component.translatable("tooltip.enderite.enderite_armor_set_bonus_is_endermite_peaceful")
                              .withStyle(ChatFormatting.GREEN));
            }

            if (CommonConfig.EnderiteFullSetBonusSlowFallingEffect.getValue()) {
              tooltipList.add(
                      Component.translatable("tooltip.enderite.enderite_armor_set_bonus_slow_falling")
                              .withStyle(ChatFormatting.GREEN));
            }

            // The threshold is appended as text after a space; for example, a configured value of
            // 100 shows the translated line followed by " 100", all in red.
            if (CommonConfig.EnderiteFullSetBonusIfOverDefinedValue.getValue()) {
              tooltipList.add(Component.translatable("tooltip.enderite.enderite_armor_set_bonus_over_value")
                      .withStyle(ChatFormatting.RED)
                      .append(Component.literal(" " + CommonConfig.EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue.getValue().toString()))
                      .withStyle(ChatFormatting.RED));
            }
          }
        }
      }
    }
    // The lines above are added before the base class's own lines, so they appear first in the
    // tooltip.
    super.appendHoverText(itemStack, context, tooltipList, tooltipFlag);
  }
}
