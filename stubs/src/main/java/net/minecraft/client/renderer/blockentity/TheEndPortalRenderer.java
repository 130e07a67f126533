// Stand-in for Minecraft's net.minecraft.client.renderer.blockentity.TheEndPortalRenderer: names the end portal render type, draws nothing.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.entity.TheEndPortalBlockEntity;

public class TheEndPortalRenderer<T extends TheEndPortalBlockEntity> implements BlockEntityRenderer<T> {
    public TheEndPortalRenderer(BlockEntityRendererProvider.Context context) {
    }

    /**
     * Empty body; Minecraft's version fills the portal faces using renderType().
     */
    @Override
    public void render(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
    }

    protected RenderType renderType() {
        return RenderType.endPortal();
    }
}
