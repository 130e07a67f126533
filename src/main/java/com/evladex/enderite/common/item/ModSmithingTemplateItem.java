/*
 * Builds the upgrade smithing template, choosing its texts and slot icons from the
 * elytra-chestplate config option. The translatable texts and icon locations are built once, as
 * static constants. The static factory reads the option and picks the matching set of texts. It
 * combines them with two icon lists made by the private helpers, one of which reads the option
 * again to decide whether an elytra icon is added. The public constructor only forwards its seven
 * arguments to the base template.
 */
package com.evladex.enderite.common.item;

import static com.evladex.configapi.api.SimpleResourceLocation.location;

import com.evladex.enderite.configs.CommonConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SmithingTemplateItem;

public class ModSmithingTemplateItem extends SmithingTemplateItem {
  /**
   * Grey is used for the upgrade title, and blue for the "applies to" and "ingredients" lines.
   */
  private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
  private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.BLUE;
  /**
   * makeDescriptionId joins the type, namespace and path with dots, giving the key
   * "upgrade.enderite.enderite_upgrade".
   */
  private static final Component ENDERITE_UPGRADE =
          Component.translatable(Util.makeDescriptionId("upgrade", location("enderite", "enderite_upgrade")))
                  .withStyle(TITLE_FORMAT);
  /**
   * Each text comes in two variants, with and without the elytra, and the factory uses one full
   * set or the other, so the elytra texts are never mixed with the plain texts; for example, this
   * one becomes "item.enderite.smithing_template.enderite_upgrade.applies_to".
   */
  private static final Component ENDERITE_UPGRADE_APPLIES_TO =
          Component.translatable(Util.makeDescriptionId("item", location("enderite", "smithing_template.enderite_upgrade.applies_to")))
                  .withStyle(DESCRIPTION_FORMAT);
  private static final Component ENDERITE_UPGRADE_APPLIES_TO_WITHOUT_ELYTRA =
          Component.translatable(Util.makeDescriptionId("item", location("enderite", "smithing_template.enderite_upgrade.applies_to_without_elytra")))
                  .withStyle(DESCRIPTION_FORMAT);
  private static final Component ENDERITE_UPGRADE_INGREDIENTS =
          Component.translatable(Util.makeDescriptionId("item", location("enderite", "smithing_template.enderite_upgrade.ingredients")))
                  .withStyle(DESCRIPTION_FORMAT);
  private static final Component ENDERITE_UPGRADE_INGREDIENTS_WITHOUT_ELYTRA =
          Component.translatable(Util.makeDescriptionId("item", location("enderite", "smithing_template.enderite_upgrade.ingredients_without_elytra")))
                  .withStyle(DESCRIPTION_FORMAT);
  /**
   * The slot descriptions have no style added, unlike the tooltip lines above.
   */
  private static final Component ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION =
          Component.translatable(Util.makeDescriptionId("item", location("enderite", "smithing_template.enderite_upgrade.base_slot_description")));
  private static final Component ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION_WITHOUT_ELYTRA =
          Component.translatable(Util.makeDescriptionId("item", location("enderite", "smithing_template.enderite_upgrade.base_slot_description_without_elytra")));

  private static final Component ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION =
          Component.translatable(Util.makeDescriptionId("item", location("enderite", "smithing_template.enderite_upgrade.additions_slot_description")));
  private static final Component ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION_WITHOUT_ELYTRA =
          Component.translatable(Util.makeDescriptionId("item", location("enderite", "smithing_template.enderite_upgrade.additions_slot_description_without_elytra")));

  /**
   * These single-argument locations name the empty-slot icons for the armor and tool pieces and
   * for the ingot.
   */
  private static final ResourceLocation EMPTY_SLOT_HELMET = location("item/empty_armor_slot_helmet");
  private static final ResourceLocation EMPTY_SLOT_CHESTPLATE = location("item/empty_armor_slot_chestplate");
  private static final ResourceLocation EMPTY_SLOT_LEGGINGS = location("item/empty_armor_slot_leggings");
  private static final ResourceLocation EMPTY_SLOT_BOOTS = location("item/empty_armor_slot_boots");
  private static final ResourceLocation EMPTY_SLOT_HOE = location("item/empty_slot_hoe");
  private static final ResourceLocation EMPTY_SLOT_AXE = location("item/empty_slot_axe");
  private static final ResourceLocation EMPTY_SLOT_SWORD = location("item/empty_slot_sword");
  private static final ResourceLocation EMPTY_SLOT_SHOVEL = location("item/empty_slot_shovel");
  private static final ResourceLocation EMPTY_SLOT_PICKAXE = location("item/empty_slot_pickaxe");
  private static final ResourceLocation EMPTY_SLOT_INGOT = location("item/empty_slot_ingot");
  /**
   * Unlike the icons above, this one is given the "enderite" namespace explicitly.
   */
  private static final ResourceLocation EMPTY_SLOT_ELYTRA = location("enderite","item/empty_slot_elytra");

  /**
   * The arguments go to the base constructor in the same order, so they must be passed as:
   * applies-to, ingredients, upgrade title, base-slot text, additions-slot text, base icons,
   * addition icons.
   */
  public ModSmithingTemplateItem(
          Component AppliesTo,
          Component Ingredients,
          Component UpgradeDescription,
          Component BaseSlotDescription,
          Component AdditionsSlotDescription,
          List<ResourceLocation> BaseSlotEmptyIcons,
          List<ResourceLocation> AdditionalSlotEmptyIcons) {
    super(
            AppliesTo,
            Ingredients,
            UpgradeDescription,
            BaseSlotDescription,
            AdditionsSlotDescription,
            BaseSlotEmptyIcons,
            AdditionalSlotEmptyIcons);
  }

  /**
   * Reads the option on each call, so the template reflects the option's value when the item is
   * created. It returns a SmithingTemplateItem built directly, not an instance of this class.
   */
  public static SmithingTemplateItem createEnderiteUpgradeTemplate() {
    // The same option is read again inside createEnderiteUpgradeMaterialList; both reads normally
    // agree, giving the elytra texts together with the two-icon additions list.
    if(CommonConfig.EnderiteElytraChestplateCrafting.getValue()) {
      return new SmithingTemplateItem(
              ENDERITE_UPGRADE_APPLIES_TO,
              ENDERITE_UPGRADE_INGREDIENTS,
              ENDERITE_UPGRADE,
              ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION,
              ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION,
              createEnderiteUpgradeIconList(),
              createEnderiteUpgradeMaterialList());
    } else {
      return new SmithingTemplateItem(
              ENDERITE_UPGRADE_APPLIES_TO_WITHOUT_ELYTRA,
              ENDERITE_UPGRADE_INGREDIENTS_WITHOUT_ELYTRA,
              ENDERITE_UPGRADE,
              ENDERITE_UPGRADE_BASE_SLOT_DESCRIPTION_WITHOUT_ELYTRA,
              ENDERITE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION_WITHOUT_ELYTRA,
              createEnderiteUpgradeIconList(),
              createEnderiteUpgradeMaterialList());
    }
  }

  /**
   * The base slot shows these icons in list order, alternating armor and tools: helmet, sword,
   * chestplate, pickaxe and so on. Changing the order changes the order in which the icons cycle.
   */
  private static List<ResourceLocation> createEnderiteUpgradeIconList() {
    return List.of(
            EMPTY_SLOT_HELMET,
            EMPTY_SLOT_SWORD,
            EMPTY_SLOT_CHESTPLATE,
            EMPTY_SLOT_PICKAXE,
            EMPTY_SLOT_LEGGINGS,
            EMPTY_SLOT_AXE,
            EMPTY_SLOT_BOOTS,
            EMPTY_SLOT_HOE,
            EMPTY_SLOT_SHOVEL);
  }

  private static List<ResourceLocation> createEnderiteUpgradeMaterialList() {
    // With the option on, the additions slot cycles between the ingot and elytra icons; with it
    // off, it shows only the ingot.
    if(CommonConfig.EnderiteElytraChestplateCrafting.getValue()) {
      return List.of(EMPTY_SLOT_INGOT, EMPTY_SLOT_ELYTRA);
    } else {
      return List.of(EMPTY_SLOT_INGOT);
    }
  }
}
