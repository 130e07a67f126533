/*
 * Declares the items the common code registers, each built lazily by its supplier from shared
 * property helpers. Materials are uncommon; armor, tools and the staff are epic; and all are fire
 * resistant. Armor durability comes from the config multiplier, and tools get netherite-style
 * attack attributes. Plain and gilded variants share one item class per piece or tool and differ
 * only in material or tier. The two elytra chestplate fields are left for the loader code to set.
 */
package com.evladex.enderite.core.init;

import com.evladex.enderite.common.item.EnderPearlStaffItem;
import com.evladex.enderite.common.item.ModSmithingTemplateItem;
import com.evladex.enderite.common.item.armor.EnderiteBootsItem;
import com.evladex.enderite.common.item.armor.EnderiteChestplateItem;
import com.evladex.enderite.common.item.armor.EnderiteHelmetItem;
import com.evladex.enderite.common.item.armor.EnderiteLeggingsItem;
import com.evladex.enderite.common.item.tools.EnderiteAxeItem;
import com.evladex.enderite.common.item.tools.EnderiteHoeItem;
import com.evladex.enderite.common.item.tools.EnderitePickaxeItem;
import com.evladex.enderite.common.item.tools.EnderiteShovelItem;
import com.evladex.enderite.common.item.tools.EnderiteSwordItem;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.util.ModArmorMaterials;
import com.evladex.enderite.core.util.ModToolTiers;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class ModItems {
    /**
     * Every supplier runs when ITEMS.register() is called in Enderite.init, after the configs are
     * registered, so the config values read below are the loaded ones.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create("enderite", Registries.ITEM);

    /**
     * The five crafting materials keep the default stack size of 64 and differ only by id.
     */
    public static final RegistrySupplier<Item> ENDERITE_INGOT = ITEMS.register("enderite_ingot", () -> new Item(materialProperties()));
    public static final RegistrySupplier<Item> ENDERITE_SCRAP = ITEMS.register("enderite_scrap", () -> new Item(materialProperties()));
    public static final RegistrySupplier<Item> ENDERITE_NUGGET = ITEMS.register("enderite_nugget", () -> new Item(materialProperties()));
    public static final RegistrySupplier<Item> RAW_ENDERITE = ITEMS.register("raw_enderite", () -> new Item(materialProperties()));
    public static final RegistrySupplier<Item> ENDER_CRYSTAL_SHARD = ITEMS.register("ender_crystal_shard", () -> new Item(materialProperties()));
    public static final RegistrySupplier<Item> ENDERITE_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("enderite_upgrade_smithing_template", ModSmithingTemplateItem::createEnderiteUpgradeTemplate);

    /**
     * The helmet's durability is HELMET's base durability times the config multiplier. With
     * vanilla's base of 11 and a multiplier of 37, that gives 407.
     */
    public static final RegistrySupplier<Item> ENDERITE_HELMET = ITEMS.register("enderite_helmet", () -> new EnderiteHelmetItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.HELMET, armorProperties(ArmorItem.Type.HELMET, 0)));
    public static final RegistrySupplier<Item> ENDERITE_CHESTPLATE = ITEMS.register("enderite_chestplate", () -> new EnderiteChestplateItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.CHESTPLATE, armorProperties(ArmorItem.Type.CHESTPLATE, 0)));
    /**
     * Leggings and boots follow the same rule with vanilla bases of 15 and 13, giving 555 and 481
     * at a multiplier of 37.
     */
    public static final RegistrySupplier<Item> ENDERITE_LEGGINGS = ITEMS.register("enderite_leggings", () -> new EnderiteLeggingsItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.LEGGINGS, armorProperties(ArmorItem.Type.LEGGINGS, 0)));
    public static final RegistrySupplier<Item> ENDERITE_BOOTS = ITEMS.register("enderite_boots", () -> new EnderiteBootsItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.BOOTS, armorProperties(ArmorItem.Type.BOOTS, 0)));
    // Gilded armor adds 2 to the durability multiplier, as EnderiteNeoForge does for the gilded elytra chestplate.
    public static final RegistrySupplier<Item> GILDED_ENDERITE_HELMET = ITEMS.register("gilded_enderite_helmet", () -> new EnderiteHelmetItem(ModArmorMaterials.GILDED_ENDERITE, ArmorItem.Type.HELMET, armorProperties(ArmorItem.Type.HELMET, 2)));
    /**
     * Gilded pieces reuse the plain item classes, with only the material holder and the +2
     * changing. With a base of 16 and a multiplier of 37, this chestplate gets 16 × 39 = 624.
     */
    public static final RegistrySupplier<Item> GILDED_ENDERITE_CHESTPLATE = ITEMS.register("gilded_enderite_chestplate", () -> new EnderiteChestplateItem(ModArmorMaterials.GILDED_ENDERITE, ArmorItem.Type.CHESTPLATE, armorProperties(ArmorItem.Type.CHESTPLATE, 2)));
    public static final RegistrySupplier<Item> GILDED_ENDERITE_LEGGINGS = ITEMS.register("gilded_enderite_leggings", () -> new EnderiteLeggingsItem(ModArmorMaterials.GILDED_ENDERITE, ArmorItem.Type.LEGGINGS, armorProperties(ArmorItem.Type.LEGGINGS, 2)));
    public static final RegistrySupplier<Item> GILDED_ENDERITE_BOOTS = ITEMS.register("gilded_enderite_boots", () -> new EnderiteBootsItem(ModArmorMaterials.GILDED_ENDERITE, ArmorItem.Type.BOOTS, armorProperties(ArmorItem.Type.BOOTS, 2)));

    // The attack attributes are netherite's.
    public static final RegistrySupplier<Item> ENDERITE_SWORD = ITEMS.register("enderite_sword", () -> new EnderiteSwordItem(ModToolTiers.ENDERITE, toolProperties(EnderiteSwordItem.createAttributes(ModToolTiers.ENDERITE, 3, -2.4F))));
    public static final RegistrySupplier<Item> ENDERITE_PICKAXE = ITEMS.register("enderite_pickaxe", () -> new EnderitePickaxeItem(ModToolTiers.ENDERITE, toolProperties(EnderitePickaxeItem.createAttributes(ModToolTiers.ENDERITE, 1.0F, -2.8F))));
    /**
     * Each tool passes the same damage and speed pair for its plain and gilded version, so a
     * change to one line should be mirrored on its gilded twin.
     */
    public static final RegistrySupplier<Item> ENDERITE_AXE = ITEMS.register("enderite_axe", () -> new EnderiteAxeItem(ModToolTiers.ENDERITE, toolProperties(EnderiteAxeItem.createAttributes(ModToolTiers.ENDERITE, 5.0F, -3.0F))));
    public static final RegistrySupplier<Item> ENDERITE_SHOVEL = ITEMS.register("enderite_shovel", () -> new EnderiteShovelItem(ModToolTiers.ENDERITE, toolProperties(EnderiteShovelItem.createAttributes(ModToolTiers.ENDERITE, 1.5F, -3.0F))));
    public static final RegistrySupplier<Item> ENDERITE_HOE = ITEMS.register("enderite_hoe", () -> new EnderiteHoeItem(ModToolTiers.ENDERITE, toolProperties(EnderiteHoeItem.createAttributes(ModToolTiers.ENDERITE, -4.0F, 0.0F))));
    /**
     * Gilded tools use the GILDED_ENDERITE tier, whose stats all come from the same config values
     * as ENDERITE. Gilded and plain tools therefore get equal attributes, and only the tier
     * identity tells them apart.
     */
    public static final RegistrySupplier<Item> GILDED_ENDERITE_SWORD = ITEMS.register("gilded_enderite_sword", () -> new EnderiteSwordItem(ModToolTiers.GILDED_ENDERITE, toolProperties(EnderiteSwordItem.createAttributes(ModToolTiers.GILDED_ENDERITE, 3, -2.4F))));
    public static final RegistrySupplier<Item> GILDED_ENDERITE_PICKAXE = ITEMS.register("gilded_enderite_pickaxe", () -> new EnderitePickaxeItem(ModToolTiers.GILDED_ENDERITE, toolProperties(EnderitePickaxeItem.createAttributes(ModToolTiers.GILDED_ENDERITE, 1.0F, -2.8F))));
    public static final RegistrySupplier<Item> GILDED_ENDERITE_AXE = ITEMS.register("gilded_enderite_axe", () -> new EnderiteAxeItem(ModToolTiers.GILDED_ENDERITE, toolProperties(EnderiteAxeItem.createAttributes(ModToolTiers.GILDED_ENDERITE, 5.0F, -3.0F))));
    public static final RegistrySupplier<Item> GILDED_ENDERITE_SHOVEL = ITEMS.register("gilded_enderite_shovel", () -> new EnderiteShovelItem(ModToolTiers.GILDED_ENDERITE, toolProperties(EnderiteShovelItem.createAttributes(ModToolTiers.GILDED_ENDERITE, 1.5F, -3.0F))));
    public static final RegistrySupplier<Item> GILDED_ENDERITE_HOE = ITEMS.register("gilded_enderite_hoe", () -> new EnderiteHoeItem(ModToolTiers.GILDED_ENDERITE, toolProperties(EnderiteHoeItem.createAttributes(ModToolTiers.GILDED_ENDERITE, -4.0F, 0.0F))));

    /**
     * The staff stacks to 1 and is given no durability or attributes here; what limits its use is
     * the cooldown set in its use method.
     */
    public static final RegistrySupplier<Item> ENDER_PEARL_STAFF = ITEMS.register("ender_pearl_staff", () -> new EnderPearlStaffItem(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC)));

    /**
     * Filled by the loader entry point (EnderiteNeoForge), which registers its own elytra
     * chestplate items.
     */
    public static RegistrySupplier<Item> ENDERITE_ELYTRA_CHESTPLATE;
    /**
     * Like the field above, this stays null until assigned, so reading either one before the
     * loader sets it yields null.
     */
    public static RegistrySupplier<Item> GILDED_ENDERITE_ELYTRA_CHESTPLATE;

    /**
     * Each helper returns a new Properties builder, so no two items share or mutate the same one.
     */
    private static Item.Properties materialProperties() {
        return new Item.Properties().fireResistant().rarity(Rarity.UNCOMMON);
    }

    /**
     * type picks the base durability. multiplierBonus is added to the config multiplier before
     * multiplying, not to the result.
     */
    private static Item.Properties armorProperties(ArmorItem.Type type, int multiplierBonus) {
        // The config value is read once per armor item, when its supplier runs, so the durability
        // is fixed for that run. The bonus is 0 for plain pieces and 2 for gilded ones.
        return new Item.Properties().fireResistant().rarity(Rarity.EPIC).durability(type.getDurability(CommonConfig.EnderiteArmorDurabilityMultiplier.getValue() + multiplierBonus));
    }

    private static Item.Properties toolProperties(ItemAttributeModifiers attributes) {
        // Only the attack attributes passed in are set here; unlike armorProperties, no durability
        // is given.
        return new Item.Properties().fireResistant().rarity(Rarity.EPIC).attributes(attributes);
    }
}
