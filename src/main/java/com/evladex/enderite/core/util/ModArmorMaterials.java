/*
 * Builds the two armor materials from config values and registers each in the built-in armor
 * material registry. The returned holders are kept for the armor items to reference.
 */
package com.evladex.enderite.core.util;

import com.evladex.configapi.api.SimpleResourceLocation;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModItems;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Registers both armor materials when this class is first used, which is when the armor items are
 * built, after the configs are registered.
 */
public class ModArmorMaterials {
    /**
     * Static fields initialize in order, so ENDERITE is registered before GILDED_ENDERITE. Both
     * get identical stats and differ only in id and texture layer.
     */
    public static final Holder<ArmorMaterial> ENDERITE = register("enderite");
    public static final Holder<ArmorMaterial> GILDED_ENDERITE = register("gilded_enderite");

    private static Holder<ArmorMaterial> register(String name) {
        // An EnumMap keyed by armor type. BODY is filled too, so every type has a defense value.
        Map<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
        defense.put(ArmorItem.Type.HELMET, CommonConfig.EnderiteHelmetProtection.getValue());
        defense.put(ArmorItem.Type.CHESTPLATE, CommonConfig.EnderiteChestplateProtection.getValue());
        defense.put(ArmorItem.Type.LEGGINGS, CommonConfig.EnderiteLeggingsProtection.getValue());
        defense.put(ArmorItem.Type.BOOTS, CommonConfig.EnderiteBootsProtection.getValue());
        defense.put(ArmorItem.Type.BODY, CommonConfig.EnderiteBodyProtection.getValue());

        // The repair ingredient is a supplier, so ModItems.ENDERITE_INGOT is resolved only when
        // repair is checked, not while this class initializes inside an item supplier. The single
        // layer reuses the material's name, so each material points at its own texture.
        return Registry.registerForHolder(BuiltInRegistries.ARMOR_MATERIAL, SimpleResourceLocation.location("enderite", name), new ArmorMaterial(
                defense,
                CommonConfig.EnderiteArmorEnchantability.getValue(),
                SoundEvents.ARMOR_EQUIP_NETHERITE,
                () -> Ingredient.of(ModItems.ENDERITE_INGOT.get()),
                List.of(new ArmorMaterial.Layer(SimpleResourceLocation.location("enderite", name))),
                CommonConfig.EnderiteArmorToughness.getValue(),
                CommonConfig.EnderiteArmorKnockbackResistance.getValue()));
    }
}
