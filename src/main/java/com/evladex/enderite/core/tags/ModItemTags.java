/*
 * Defines item tag keys as static constants, all built at class load through one TagUtilities
 * helper bound to the item registry. modTag and commonTag take only a path and rely on the
 * helper's own setup. customTag also takes a namespace string, which lets a key name a tag outside
 * that setup.
 */
package com.evladex.enderite.core.tags;

import com.evladex.configapi.api.TagUtilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModItemTags {
    /**
     * This field must stay above every key, because static initializers run in textual order and a
     * key cannot use the helper before it is set.
     */
    public static final TagUtilities<Item> ITEM_TAGS = TagUtilities.create("enderite", Registries.ITEM);

    public static final TagKey<Item> ENDER_CRYSTAL_ITEMS = ITEM_TAGS.modTag("ender_crystal_items");
    public static final TagKey<Item> ENDERITE_ITEMS = ITEM_TAGS.modTag("enderite_items");
    public static final TagKey<Item> GILDED_ENDERITE_ITEMS = ITEM_TAGS.modTag("gilded_enderite_items");
    public static final TagKey<Item> ENDERITE_ARMOR = ITEM_TAGS.modTag("enderite_armor");
    public static final TagKey<Item> GILDED_ENDERITE_ARMOR = ITEM_TAGS.modTag("gilded_enderite_armor");
    public static final TagKey<Item> ENDERITE_TOOLS = ITEM_TAGS.modTag("enderite_tools");
    public static final TagKey<Item> GILDED_ENDERITE_TOOLS = ITEM_TAGS.modTag("gilded_enderite_tools");
    public static final TagKey<Item> ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM = ITEM_TAGS.modTag("enderite_elytra_chestplate_repair_item");
    public static final TagKey<Item> END_RESPAWN_ANCHOR_RESPAWN_FUEL = ITEM_TAGS.modTag("end_respawn_anchor_respawn_fuel");

    /**
     * From here on, commonTag paths mostly carry a folder prefix such as ingots/ or armors/, and
     * elytras is the one without it. The prefix is part of the tag path that data must match.
     */
    public static final TagKey<Item> ELYTRAS = ITEM_TAGS.commonTag("elytras");
    public static final TagKey<Item> ENDERITE_INGOT = ITEM_TAGS.commonTag("ingots/enderite_ingot");
    public static final TagKey<Item> GOLDEN_CORE = ITEM_TAGS.commonTag("materials/golden_core");
    public static final TagKey<Item> ENDERITE_UPGRADE_SMITHING_TEMPLATE = ITEM_TAGS.commonTag("misc/enderite_upgrade_smithing_template");
    
    /**
     * These two keys take their namespace from the first argument instead of from the helper.
     */
    public static final TagKey<Item> GILDED_ITEMS = ITEM_TAGS.customTag("gildednetherite", "gilded_items");
    public static final TagKey<Item> BIG_HARVESTING_HOES = ITEM_TAGS.customTag("quark", "big_harvesting_hoes");
    
    /**
     * Each gilded netherite armor and tool key names a single piece by path, which gives one tag
     * per piece instead of one group tag.
     */
    public static final TagKey<Item> GILDED_NETHERITE_HELMET = ITEM_TAGS.commonTag("armors/gilded_netherite_helmet");
    public static final TagKey<Item> GILDED_NETHERITE_CHESTPLATE = ITEM_TAGS.commonTag("armors/gilded_netherite_chestplate");
    public static final TagKey<Item> GILDED_NETHERITE_LEGGINGS = ITEM_TAGS.commonTag("armors/gilded_netherite_leggings");
    public static final TagKey<Item> GILDED_NETHERITE_BOOTS = ITEM_TAGS.commonTag("armors/gilded_netherite_boots");

    public static final TagKey<Item> GILDED_NETHERITE_SWORD = ITEM_TAGS.commonTag("tools/gilded_netherite_sword");
    public static final TagKey<Item> GILDED_NETHERITE_PICKAXE = ITEM_TAGS.commonTag("tools/gilded_netherite_pickaxe");
    public static final TagKey<Item> GILDED_NETHERITE_AXE = ITEM_TAGS.commonTag("tools/gilded_netherite_axe");
    public static final TagKey<Item> GILDED_NETHERITE_SHOVEL = ITEM_TAGS.commonTag("tools/gilded_netherite_shovel");
    public static final TagKey<Item> GILDED_NETHERITE_HOE = ITEM_TAGS.commonTag("tools/gilded_netherite_hoe");
}
