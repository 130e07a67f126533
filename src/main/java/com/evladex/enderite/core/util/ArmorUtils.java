package com.evladex.enderite.core.util;

import com.evladex.enderite.configs.CommonConfig;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ArmorUtils {

    /**
     * Checks whether the armor durability of a player over the defined value of the config.
     *
     * @param player player
     * @return True if armor durability of a player over the defined value of the config
     */
    public static boolean isOverDefinedValue(Player player) {
        // Both sums run over every armor slot, so empty slots add zero to each and only worn
        // pieces shape the ratio.
        int totalDurability = 0;
        int totalMaxDurability = 0;

        // Per piece, remaining durability is max damage minus damage taken: a 363-max chestplate
        // with 63 damage adds 300 of 363.
        for (ItemStack armorStack : player.getArmorSlots()) {
            totalDurability += armorStack.getMaxDamage() - armorStack.getDamageValue();
            totalMaxDurability += armorStack.getMaxDamage();
        }

        // With no damageable armor worn the divisor is zero; floating division then gives NaN, and
        // NaN compared with > is false.
        return ((double) totalDurability / totalMaxDurability) > CommonConfig.EnderiteFullSetBonusIfArmorDurabilityIsOverTheDefinedValue.getValue();
    }

    /**
     * Checks if the entity has armor on all body slots.
     *
     * @param owner entity
     * @return true if no armor slot of the entity is empty
     */
    public static boolean hasArmorSet(LivingEntity owner) {
        // Stops at the first empty slot; with no armor slots at all the loop never runs and the
        // result is true.
        for (ItemStack armorStack : owner.getArmorSlots()) {
            if (armorStack.isEmpty()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks whether the entity wears the full armor on all body slots.
     *
     * @param owner entity
     * @return true if entity wears full armor on all body slots
     */
    public static boolean hasArmorFullSet(LivingEntity owner) {
        // Reads the four body slots by name instead of iterating, so only HEAD, CHEST, LEGS and
        // FEET count.
        ItemStack helmet = owner.getItemBySlot(EquipmentSlot.HEAD);
        ItemStack chestplate = owner.getItemBySlot(EquipmentSlot.CHEST);
        ItemStack leggings = owner.getItemBySlot(EquipmentSlot.LEGS);
        ItemStack boots = owner.getItemBySlot(EquipmentSlot.FEET);

        return !helmet.isEmpty() && !chestplate.isEmpty() && !leggings.isEmpty() && !boots.isEmpty();
    }

    /**
     * Checks if the entity has a full armor set of a given {@link ArmorItem} class.
     *
     * @param owner entity
     * @param clazz {@link ArmorItem} class
     * @return true if entity has full armor set of a given {@link ArmorItem} class
     */
    public static boolean hasArmorFullSetOfArmorItemClass(LivingEntity owner, Class<? extends ArmorItem> clazz) {
        for (ItemStack armorStack : owner.getArmorSlots()) {
            // An empty slot holds an item that is not an ArmorItem, so it fails this check as
            // well.
            if (!clazz.isInstance(armorStack.getItem())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks if the entity has a full armor set of a given {@link ArmorMaterial}.
     *
     * @param owner    entity
     * @param material {@link ArmorMaterial}
     * @return true if entity has full armor set of a given {@link ArmorMaterial}
     */
    public static boolean hasArmorFullSetOfMaterial(LivingEntity owner, ArmorMaterial material) {
        for (ItemStack armorStack : owner.getArmorSlots()) {
            // The isEmpty test runs first so an empty slot returns false before its item is
            // inspected.
            if (armorStack.isEmpty() || !(armorStack.getItem() instanceof ArmorItem armorItem) || !armorItem.getMaterial().value().equals(material)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks if the entity has a full armor set of a given {@link ArmorMaterial} or {@link ArmorMaterial}.
     *
     * @param owner     entity
     * @param material1 {@link ArmorMaterial}
     * @param material2 {@link ArmorMaterial}
     * @return true if entity has full armor set of a given {@link ArmorMaterial} or {@link ArmorMaterial}
     */
    public static boolean hasArmorFullSetOfMaterialOrMaterial(LivingEntity owner, Holder<ArmorMaterial> material1, Holder<ArmorMaterial> material2) {
        // Slots may mix the two materials, for example a helmet of material1 with the rest of
        // material2.
        for (ItemStack armorStack : owner.getArmorSlots()) {
            if (armorStack.isEmpty() || !(armorStack.getItem() instanceof ArmorItem armorItem)) {
                return false;
            }

            Holder<ArmorMaterial> itemMaterial = armorItem.getMaterial();

            // Compares holders directly, so a material matches only through a holder equal to
            // material1 or material2.
            if (!itemMaterial.equals(material1) && !itemMaterial.equals(material2)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks if the entity has a full armor set of a given {@link Item}.
     *
     * @param owner      entity
     * @param helmet     Helmet {@link Item}
     * @param chestplate Chestplate {@link Item}
     * @param leggings   Leggings {@link Item}
     * @param boots      Boots {@link Item}
     * @return true if entity has full armor set of a given {@link Item}
     */
    public static boolean hasArmorFullSetOfArmorItems(LivingEntity owner, Item helmet, Item chestplate, Item leggings, Item boots) {
        ItemStack head = owner.getItemBySlot(EquipmentSlot.HEAD);
        ItemStack chest = owner.getItemBySlot(EquipmentSlot.CHEST);
        ItemStack legs = owner.getItemBySlot(EquipmentSlot.LEGS);
        ItemStack feet = owner.getItemBySlot(EquipmentSlot.FEET);

        // Each slot must hold exactly the given item; no mixing between slots.
        return head.is(helmet) && chest.is(chestplate) && legs.is(leggings) && feet.is(boots);
    }

    /**
     * Checks if the entity has a full armor set of a given {@link Item} or {@link Item}.
     *
     * @param owner       entity
     * @param helmet1     Helmet {@link Item}
     * @param helmet2     Helmet {@link Item}
     * @param chestplate1 Chestplate {@link Item}
     * @param chestplate2 Chestplate {@link Item}
     * @param leggings1   Leggings {@link Item}
     * @param leggings2   Leggings {@link Item}
     * @param boots1      Boots {@link Item}
     * @param boots2      Boots {@link Item}
     * @return true if entity has full armor set of a given {@link Item} or {@link Item}
     */
    public static boolean hasArmorFullSetOfArmorItemsOrArmorItems(LivingEntity owner, Item helmet1, Item helmet2, Item chestplate1, Item chestplate2, Item leggings1, Item leggings2, Item boots1, Item boots2) {
        ItemStack head = owner.getItemBySlot(EquipmentSlot.HEAD);
        ItemStack chest = owner.getItemBySlot(EquipmentSlot.CHEST);
        ItemStack legs = owner.getItemBySlot(EquipmentSlot.LEGS);
        ItemStack feet = owner.getItemBySlot(EquipmentSlot.FEET);

        // Each slot is checked on its own, so a set may mix the two variants piece by piece.
        return (head.is(helmet1) || head.is(helmet2)) && (chest.is(chestplate1) || chest.is(chestplate2)) && (legs.is(leggings1) || legs.is(leggings2)) && (feet.is(boots1) || feet.is(boots2));
    }
}
