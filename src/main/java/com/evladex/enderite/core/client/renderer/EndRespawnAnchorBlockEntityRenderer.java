/*
 * Draws the end portal effect on the top of a charged end respawn anchor. The renderer reuses the
 * end portal render type it inherits and adds one inset quad for that effect. render reads the
 * block state's charge and does nothing at zero. Otherwise it passes the top-face bounds to
 * immediateRenderSide, which writes the quad only when the block entity says the face should show.
 */
package com.evladex.enderite.core.client.renderer;

import com.evladex.enderite.common.block.EndRespawnAnchorBlock;
import com.evladex.enderite.common.blockentity.EndRespawnAnchorBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.TheEndPortalRenderer;
import net.minecraft.core.Direction;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.joml.Matrix4f;

@OnlyIn(Dist.CLIENT)
public class EndRespawnAnchorBlockEntityRenderer<T extends EndRespawnAnchorBlockEntity> extends TheEndPortalRenderer<T> {

    public EndRespawnAnchorBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void render(T endPortalBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource vertexConsumerProvider, int packedLight, int packedOverlay) {
    	// Charge comes from the block state, so the effect appears or disappears as soon as that
    	// state changes.
    	int chargeValue =  endPortalBlockEntity.getBlockState().getValue(EndRespawnAnchorBlock.CHARGE);
		if (chargeValue > 0) {
            Matrix4f matrix4f = poseStack.last().pose();
            // Only the inset top face is drawn with the end portal effect
            immediateRenderSide(
            		endPortalBlockEntity, matrix4f, 
            		vertexConsumerProvider.getBuffer(renderType()), 
            		0.122f,0.878f,1,1,
            		0.878f,0.878f,0.122f,0.122f, 
            		Direction.UP
            );
		}
    }
    /**
     * Emits one quad as four corners in a fixed order: (x1,y1,z1), (x2,y1,z2), (x2,y2,z3),
     * (x1,y2,z4). With the top-face arguments every y is 1, giving a square from 0.122 to 0.878 on
     * both x and z. Nothing is written when shouldRenderFace(side) is false.
     */
    private void immediateRenderSide(T endPortalBlockEntity, Matrix4f matrix4f, VertexConsumer vertexConsumer, float x1, float x2, float y1, float y2, float z1, float z2, float z3, float z4, Direction side) {
        if (endPortalBlockEntity.shouldRenderFace(side)) {
            vertexConsumer.addVertex(matrix4f, x1, y1, z1);
            vertexConsumer.addVertex(matrix4f, x2, y1, z2);
            vertexConsumer.addVertex(matrix4f, x2, y2, z3);
            vertexConsumer.addVertex(matrix4f, x1, y2, z4);
        }
    }
}
