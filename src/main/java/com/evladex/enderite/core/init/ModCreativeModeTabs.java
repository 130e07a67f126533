/*
 * Registers one creative inventory tab in the enderite namespace and fills it with the mod's items
 * and blocks. The tab, its title key, its icon and its contents are all supplied lazily. This
 * means the ModItems and ModBlocks suppliers are only resolved when the game builds the tab. The
 * accept calls add entries in their written order, and that order is the order players see. The
 * calls go in groups: materials, blocks, enderite gear, crystal content, then gilded gear.
 */
package com.evladex.enderite.core.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;

public class ModCreativeModeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create("enderite", Registries.CREATIVE_MODE_TAB);

    /**
     * The builder places the tab in the top row at column 10. The icon supplier resolves the ingot
     * only when the icon is first needed.
     */
    public static final RegistrySupplier<CreativeModeTab> ENDERITE_TAB = CREATIVE_MODE_TABS.register(
            "enderite_tab", () -> CreativeModeTab.builder(CreativeModeTab.Row.TOP, 10)
            .title(Component.translatable("creativemodetab.enderite.enderite_tab"))
            .icon(() -> ModItems.ENDERITE_INGOT.get().getDefaultInstance())
            .displayItems((parameters, entries) -> {
                // This lambda runs each time the tab's contents are rebuilt. Every .get() here
                // requires that entry to be registered already, or the call fails.
                entries.accept(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());

                entries.accept(ModItems.ENDER_CRYSTAL_SHARD.get());
                entries.accept(ModItems.RAW_ENDERITE.get());
                entries.accept(ModItems.ENDERITE_SCRAP.get());
                entries.accept(ModItems.ENDERITE_NUGGET.get());
                entries.accept(ModItems.ENDERITE_INGOT.get());

                // Blocks are accepted by their item form, which exists because
                // ModBlocks.registerBlockItem registers a BlockItem for every block.
                entries.accept(ModBlocks.ENDERITE_ORE.get());
                entries.accept(ModBlocks.CRACKED_ENDERITE_ORE.get());
                entries.accept(ModBlocks.RAW_ENDERITE_BLOCK.get());
                entries.accept(ModBlocks.ENDERITE_BLOCK.get());
                entries.accept(ModBlocks.END_RESPAWN_ANCHOR.get());

                entries.accept(ModItems.ENDERITE_HELMET.get());
                entries.accept(ModItems.ENDERITE_CHESTPLATE.get());
                entries.accept(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get());
                entries.accept(ModItems.ENDERITE_LEGGINGS.get());
                entries.accept(ModItems.ENDERITE_BOOTS.get());
                entries.accept(ModItems.ENDERITE_SWORD.get());
                entries.accept(ModItems.ENDERITE_PICKAXE.get());
                entries.accept(ModItems.ENDERITE_AXE.get());
                entries.accept(ModItems.ENDERITE_SHOVEL.get());
                entries.accept(ModItems.ENDERITE_HOE.get());

                // The staff is listed with the hardened end stone and crystal blocks, not with the
                // tools above.
                entries.accept(ModItems.ENDER_PEARL_STAFF.get());
                entries.accept(ModBlocks.HARDENED_END_STONE.get());
                entries.accept(ModBlocks.BUDDING_ENDER_CRYSTAL.get());
                entries.accept(ModBlocks.ENDER_CRYSTAL_BLOCK.get());
                entries.accept(ModBlocks.ENDER_CRYSTAL_CLUSTER.get());
                entries.accept(ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get());
                entries.accept(ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get());
                entries.accept(ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());

                // The gilded set repeats the plain enderite gear order, including the elytra
                // chestplate between chestplate and leggings.
                entries.accept(ModItems.GILDED_ENDERITE_HELMET.get());
                entries.accept(ModItems.GILDED_ENDERITE_CHESTPLATE.get());
                entries.accept(ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get());
                entries.accept(ModItems.GILDED_ENDERITE_LEGGINGS.get());
                entries.accept(ModItems.GILDED_ENDERITE_BOOTS.get());
                entries.accept(ModItems.GILDED_ENDERITE_SWORD.get());
                entries.accept(ModItems.GILDED_ENDERITE_PICKAXE.get());
                entries.accept(ModItems.GILDED_ENDERITE_AXE.get());
                entries.accept(ModItems.GILDED_ENDERITE_SHOVEL.get());
                entries.accept(ModItems.GILDED_ENDERITE_HOE.get());
            })
            .build()
    );

}
