/*
 * Sets up client-only visuals through registerClientEvents. It gives the anchor and crystal blocks
 * a cutout render layer, binds a renderer to the end respawn anchor block entity, and adds a
 * "broken" model property to items.
 */
package com.evladex.enderite;

import com.evladex.configapi.api.SimpleResourceLocation;
import com.evladex.enderite.common.item.armor.EnderiteElytraChestplateItem;
import com.evladex.enderite.core.client.renderer.EndRespawnAnchorBlockEntityRenderer;
import com.evladex.enderite.core.init.ModBlockEntities;
import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModItems;

import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.client.rendering.RenderTypeRegistry;
import dev.architectury.registry.item.ItemPropertiesRegistry;

import net.minecraft.client.renderer.RenderType;

public class EnderiteClient {
    public static void registerClientEvents() {
        registerRenderTypes();
        registerBlockEntityRenderers();
        registerItemProperties();
    }

    private static void registerItemProperties() {
        // Every entry in ModItems gets this property, not only the elytra chestplate. It reads 0.0
        // when isFlyEnabled is true for the stack and 1.0 otherwise, so item model overrides can
        // key on it.
        ModItems.ITEMS.forEach(item -> ItemPropertiesRegistry.register(item.get(), SimpleResourceLocation.location("broken"), (itemStack, clientLevel, livingEntity, seed) -> EnderiteElytraChestplateItem.isFlyEnabled(itemStack) ? 0.0F : 1.0F));
    }

    /**
     * With the cutout layer, fully transparent texture pixels render as holes instead of solid
     * faces.
     */
    private static void registerRenderTypes() {
        RenderTypeRegistry.register(RenderType.cutout(), ModBlocks.END_RESPAWN_ANCHOR.get());
        RenderTypeRegistry.register(RenderType.cutout(), ModBlocks.ENDER_CRYSTAL_CLUSTER.get());
        RenderTypeRegistry.register(RenderType.cutout(), ModBlocks.LARGE_ENDER_CRYSTAL_BUD.get());
        RenderTypeRegistry.register(RenderType.cutout(), ModBlocks.MEDIUM_ENDER_CRYSTAL_BUD.get());
        RenderTypeRegistry.register(RenderType.cutout(), ModBlocks.SMALL_ENDER_CRYSTAL_BUD.get());
    }

    private static void registerBlockEntityRenderers() {
        // The registry builds the renderer through the constructor reference.
        BlockEntityRendererRegistry.register(ModBlockEntities.END_RESPAWN_ANCHOR_BLOCK_ENTITY.get(), EndRespawnAnchorBlockEntityRenderer::new);
    }
}
