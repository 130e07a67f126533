/*
 * Registers one armor trim material, keyed enderite, during the data generation bootstrap.
 * bootstrap supplies the ingredient item, a text style, a model index and an override map.
 * register assembles the TrimMaterial with a translatable description derived from the key and
 * stores it in the context.
 */
package com.evladex.enderite.data;

import com.evladex.configapi.api.SimpleResourceLocation;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.util.ModArmorMaterials;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;

public class ModTrimMaterials {
    public static final ResourceKey<TrimMaterial> ENDERITE = createKey("enderite");

    public static void bootstrap(BootstrapContext<TrimMaterial> context) {
        // The override map makes armor of the ENDERITE armor material use the enderite_darker
        // asset suffix in place of the default one.
        register(context, ENDERITE, ModItems.ENDERITE_INGOT.get(), Style.EMPTY.withColor(167867), 0.7891011F, Map.of(
                ModArmorMaterials.ENDERITE, "enderite_darker"));
    }

    private static void register(BootstrapContext<TrimMaterial> context, ResourceKey<TrimMaterial> key, Item item, Style color, float modelIndex, Map<Holder<ArmorMaterial>, String> map) {
        // The key path, here enderite, becomes the asset name of the trim material.
        TrimMaterial trimMaterial = TrimMaterial.create(
                key.location().getPath(),
                item,
                modelIndex,
                Component.translatable(Util.makeDescriptionId("trim_material", key.location())).withStyle(color),
                map);

        context.register(key, trimMaterial);
    }

    private static ResourceKey<TrimMaterial> createKey(String name) {
        return ResourceKey.create(Registries.TRIM_MATERIAL, SimpleResourceLocation.location("enderite", name));
    }
}
