// Stand-in for Minecraft's net.minecraft.client.renderer.entity.ItemRenderer: only the armor buffer look-up, no glint.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    public static VertexConsumer getArmorFoilBuffer(MultiBufferSource bufferSource, RenderType renderType, boolean hasFoil) {
        // hasFoil is ignored here; the game adds its glint buffer when it is true.
        return bufferSource.getBuffer(renderType);
    }
}
