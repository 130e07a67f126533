/*
 * Sets the mod up on NeoForge. The constructor first calls Enderite.init(), then copies the two
 * elytra chestplate suppliers into ModItems. It then registers the condition codec register on the
 * mod event bus and subscribes the client setup and data generation listeners to that bus.
 */
package com.evladex.enderite.neoforge;

import com.evladex.enderite.Enderite;
import com.evladex.enderite.EnderiteClient;
import com.evladex.enderite.configs.CommonConfig;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.core.util.ModArmorMaterials;
import com.evladex.enderite.neoforge.common.item.NeoForgeEnderiteElytraChestplateItem;
import com.evladex.enderite.neoforge.init.ModConditions;
import com.evladex.enderite.neoforge.providers.ModDataGenerators;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@Mod("enderite")
public class EnderiteNeoForge {

    public EnderiteNeoForge(IEventBus eventBus) {
        Enderite.init();

        // The static fields below are initialised when the class loads, before this constructor
        // body runs, so they already hold their suppliers when they are copied here.
        ModItems.ENDERITE_ELYTRA_CHESTPLATE = ENDERITE_ELYTRA_CHESTPLATE;
        ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE = GILDED_ENDERITE_ELYTRA_CHESTPLATE;

        ModConditions.CONDITION_SERIALIZERS.register(eventBus);
        
        eventBus.addListener(this::clientSetup);
        eventBus.addListener(ModDataGenerators::gatherData);
    }

    /**
     * Runs on the mod bus, where the constructor adds it as a listener, and hands client setup to
     * the shared client event registration.
     */
    public void clientSetup(FMLClientSetupEvent event) {
        EnderiteClient.registerClientEvents();
    }

    /**
     * Durability is the chestplate type's value scaled by the configured multiplier, read when the
     * supplier builds the item. The gilded item below adds 2 to that multiplier, so with a
     * multiplier of m it gets the durability for m + 2.
     */
    public static final RegistrySupplier<Item> ENDERITE_ELYTRA_CHESTPLATE = ModItems.ITEMS.register("enderite_elytra_chestplate", () ->
            new NeoForgeEnderiteElytraChestplateItem(ModArmorMaterials.ENDERITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().fireResistant().rarity(Rarity.EPIC).durability(ArmorItem.Type.CHESTPLATE.getDurability((CommonConfig.EnderiteArmorDurabilityMultiplier.getValue())))));
    public static final RegistrySupplier<Item> GILDED_ENDERITE_ELYTRA_CHESTPLATE = ModItems.ITEMS.register("gilded_enderite_elytra_chestplate", () ->
            new NeoForgeEnderiteElytraChestplateItem(ModArmorMaterials.GILDED_ENDERITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().fireResistant().rarity(Rarity.EPIC).durability((ArmorItem.Type.CHESTPLATE.getDurability(CommonConfig.EnderiteArmorDurabilityMultiplier.getValue() + 2)))));

}
