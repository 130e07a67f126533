/*
 * Checks what the host's boot leaves behind: config files, enderite registry entries,
 * NeoForge-only items and the crafting condition codec. It also checks the client render hooks
 * filled by the posted client setup event. Further tests check the creative tab's order and that
 * the elytra crafting condition reads the common config each time it is tested.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.configapi.config.Config.ConfigType;
import com.evladex.enderite.core.client.renderer.EndRespawnAnchorBlockEntityRenderer;
import com.evladex.enderite.core.init.ModBlockEntities;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModCreativeModeTabs;
import com.evladex.enderite.core.init.ModDataComponents;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.neoforge.common.condition.NeoForgeElytraChestplateCraftingCondition;
import com.evladex.enderite.neoforge.common.item.NeoForgeEnderiteElytraChestplateItem;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.client.rendering.RenderTypeRegistry;
import dev.architectury.registry.item.ItemPropertiesRegistry;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(TestHost.class)
class ModLoadTest {
    @Test
    void bootRegistersContentEventsAndClientSetup() {
        // TestHost deletes both files before booting and before each reset, so their presence
        // shows that config registration wrote them again.
        assertTrue(Files.exists(TestHost.configFile(ConfigType.CLIENT)) && Files.exists(TestHost.configFile(ConfigType.COMMON)));
        // Counts ids in the enderite namespace, so adding or removing any block or item breaks
        // these totals.
        assertEquals(12, modEntries(BuiltInRegistries.BLOCK));
        assertEquals(39, modEntries(BuiltInRegistries.ITEM));
        // assertSame demands that each deferred entry resolves to the exact object stored under
        // its id.
        ModBlocks.BLOCKS.forEach(block -> assertSame(block.get(), BuiltInRegistries.BLOCK.get(block.getId())));
        ModItems.ITEMS.forEach(item -> assertSame(item.get(), BuiltInRegistries.ITEM.get(item.getId())));
        // The shared elytra chestplate id must hold the NeoForge subclass.
        assertInstanceOf(NeoForgeEnderiteElytraChestplateItem.class, BuiltInRegistries.ITEM.get(id("enderite:enderite_elytra_chestplate")));
        assertSame(BuiltInRegistries.ITEM.get(id("enderite:enderite_elytra_chestplate")), ModItems.ENDERITE_ELYTRA_CHESTPLATE.get());
        assertSame(BuiltInRegistries.ITEM.get(id("enderite:gilded_enderite_elytra_chestplate")), ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE.get());
        // The data component, block entity and creative tab ids must map to the same objects the
        // mod holds.
        assertSame(ModDataComponents.CHARGES.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.get(id("enderite:charges")));
        assertSame(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("enderite:end_respawn_anchor")));
        assertSame(ModCreativeModeTabs.ENDERITE_TAB.get(), BuiltInRegistries.CREATIVE_MODE_TAB.get(id("enderite:enderite_tab")));
        assertSame(NeoForgeElytraChestplateCraftingCondition.CODEC, NeoForgeRegistries.CONDITION_SERIALIZERS.get(id("enderite:elytra_chestplate_crafting")));

        // These five blocks must use the cutout render type.
        List.of(ModBlocks.END_RESPAWN_ANCHOR, ModBlocks.ENDER_CRYSTAL_CLUSTER, ModBlocks.LARGE_ENDER_CRYSTAL_BUD, ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD, ModBlocks.SMALL_ENDER_CRYSTAL_BUD)
                .forEach(block -> assertSame(RenderType.cutout(), RenderTypeRegistry.getRenderType(block.get())));
        // The provider is called with an empty context only to check the class of renderer it
        // builds.
        assertInstanceOf(EndRespawnAnchorBlockEntityRenderer.class,
                BlockEntityRendererRegistry.getProvider(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get()).create(new BlockEntityRendererProvider.Context()));
        ItemStack elytra = new ItemStack(ModItems.ENDERITE_ELYTRA_CHESTPLATE.get());
        // The broken property reads 0 with two durability points left and 1 with one left, so it
        // flips at max damage minus 1.
        ClampedItemPropertyFunction broken = ItemPropertiesRegistry.getProperty(elytra.getItem(), ResourceLocation.parse("broken"));
        elytra.setDamageValue(elytra.getMaxDamage() - 2);
        assertEquals(0F, broken.unclampedCall(elytra, null, null, 0));
        elytra.setDamageValue(elytra.getMaxDamage() - 1);
        assertEquals(1F, broken.unclampedCall(elytra, null, null, 0));
    }

    @Test
    void creativeTabListsItemsInAcceptOrder() {
        // Building the contents fills the display list. The 39 expected paths match the item count
        // above and fix the order in which the tab accepts items, ignoring namespaces.
        CreativeModeTab tab = ModCreativeModeTabs.ENDERITE_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(List.of(("enderite_upgrade_smithing_template ender_crystal_shard raw_enderite enderite_scrap enderite_nugget enderite_ingot "
                + "enderite_ore cracked_enderite_ore raw_enderite_block enderite_block end_respawn_anchor enderite_helmet enderite_chestplate "
                + "enderite_elytra_chestplate enderite_leggings enderite_boots enderite_sword enderite_pickaxe enderite_axe enderite_shovel enderite_hoe "
                + "ender_pearl_staff hardened_end_stone budding_ender_crystal ender_crystal_block ender_crystal_cluster large_ender_crystal_bud "
                + "medium_ender_crystal_bud small_ender_crystal_bud gilded_enderite_helmet gilded_enderite_chestplate gilded_enderite_elytra_chestplate "
                + "gilded_enderite_leggings gilded_enderite_boots gilded_enderite_sword gilded_enderite_pickaxe gilded_enderite_axe "
                + "gilded_enderite_shovel gilded_enderite_hoe").split(" ")),
                tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
    }

    @Test
    void elytraCraftingConditionFollowsConfig() {
        ICondition condition = NeoForgeElytraChestplateCraftingCondition.INSTANCE;
        // The same INSTANCE flips to false after setConfig, so the condition reads the config on
        // each test call.
        assertTrue(condition.test(ICondition.IContext.EMPTY));
        TestHost.setConfig(ConfigType.COMMON, "EnderiteElytraChestplateCrafting", false);
        assertFalse(condition.test(ICondition.IContext.EMPTY));
    }

    /**
     * Counts every key whose namespace is enderite, whatever its path.
     */
    private static long modEntries(Registry<?> registry) {
        return registry.keySet().stream().filter(key -> key.getNamespace().equals("enderite")).count();
    }

    private static ResourceLocation id(String id) {
        return ResourceLocation.parse(id);
    }
}
