// Stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items the mod names, registered under minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    /**
     * Each entry is a plain Item: unlike Minecraft, netherite gear is neither a tool, sword or
     * ArmorItem subclass nor fire resistant, and the block entries are no BlockItems, so
     * Item.byBlock never finds them.
     */
    public static final Item AIR = register("air");
    public static final Item ENDER_PEARL = register("ender_pearl", new Item.Properties().stacksTo(16));
    public static final Item DIAMOND = register("diamond");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item GLASS = register("glass");
    public static final Item TINTED_GLASS = register("tinted_glass");
    public static final Item END_STONE = register("end_stone");
    public static final Item RESPAWN_ANCHOR = register("respawn_anchor");
    public static final Item SPYGLASS = register("spyglass");
    public static final Item ELYTRA = register("elytra", new Item.Properties().durability(432));
    public static final Item NETHERITE_SWORD = register("netherite_sword", new Item.Properties().durability(2031));
    public static final Item NETHERITE_SHOVEL = register("netherite_shovel", new Item.Properties().durability(2031));
    public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe", new Item.Properties().durability(2031));
    public static final Item NETHERITE_AXE = register("netherite_axe", new Item.Properties().durability(2031));
    public static final Item NETHERITE_HOE = register("netherite_hoe", new Item.Properties().durability(2031));
    public static final Item NETHERITE_HELMET = register("netherite_helmet", new Item.Properties().durability(407));
    public static final Item NETHERITE_CHESTPLATE = register("netherite_chestplate", new Item.Properties().durability(592));
    public static final Item NETHERITE_LEGGINGS = register("netherite_leggings", new Item.Properties().durability(555));
    public static final Item NETHERITE_BOOTS = register("netherite_boots", new Item.Properties().durability(481));

    private static Item register(String name) {
        return register(name, new Item.Properties());
    }

    private static Item register(String name, Item.Properties properties) {
        return Registry.register(BuiltInRegistries.ITEM, name, new Item(properties));
    }
}
