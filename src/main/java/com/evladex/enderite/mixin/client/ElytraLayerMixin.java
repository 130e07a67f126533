/*
 * Draws the elytra model for entities whose chest item is in the elytras tag, using either the
 * player's own skin textures or an enderite or vanilla elytra texture. The injection runs at the
 * head of the layer's render and does not cancel it, so the layer's own rendering still follows.
 * The texture choice falls back from the skin's elytra texture to its cape, and then to a texture
 * picked only by client config.
 */
package com.evladex.enderite.mixin.client;

import com.evladex.configapi.api.SimpleResourceLocation;
import com.evladex.enderite.configs.ClientConfig;
import com.evladex.enderite.core.tags.ModItemTags;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ElytraModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ElytraLayer.class)
@SuppressWarnings("UnusedMixin")
public abstract class ElytraLayerMixin<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    /**
     * These are the textures used when no skin texture applies; the custom one lives under the
     * enderite namespace.
     */
    @Unique
    private static final ResourceLocation VANILLA_WINGS_LOCATION = SimpleResourceLocation.location("textures/entity/elytra.png");
    @Unique
    private static final ResourceLocation CUSTOM_WINGS_LOCATION = SimpleResourceLocation.location("enderite", "textures/entity/enderite_elytra.png");

    /**
     * Shadowed from the layer so this injection reuses the layer's elytra model rather than
     * building another one.
     */
    @Final
    @Shadow
    private ElytraModel<T> elytraModel;

    public ElytraLayerMixin(RenderLayerParent<T, M> renderLayerParent) {
        super(renderLayerParent);
    }

    @Inject(
        method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/LivingEntity;FFFFFF)V",
        at = @At("HEAD")
    )
    private void renderer(PoseStack poseStack, MultiBufferSource multiBufferSource, int lightLevel, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        ItemStack stack = entity.getItemBySlot(EquipmentSlot.CHEST);
        if (stack.is(ModItemTags.ELYTRAS)) {
            ResourceLocation elytraLocation;
            // Skin textures are only considered for client players and only when the cape-texture
            // option is on; every other case uses the config-picked texture.
            if (entity instanceof AbstractClientPlayer clientPlayer && ClientConfig.EnderiteElytraChestplateUseCapeTexture.getValue()) {
                PlayerSkin playerSkin = clientPlayer.getSkin();
                if (playerSkin.elytraTexture() != null) {
                    elytraLocation = playerSkin.elytraTexture();
                } else if (playerSkin.capeTexture() != null && clientPlayer.isModelPartShown(PlayerModelPart.CAPE)) {
                    elytraLocation = playerSkin.capeTexture();
                } else {
                    elytraLocation = enderite$getElytraTexture(stack, entity);
                }
            } else {
                elytraLocation = enderite$getElytraTexture(stack, entity);
            }

            // The push and pop fence the 0.125 translation along z so it does not shift whatever
            // renders after this layer.
            poseStack.pushPose();
            poseStack.translate(0.0f, 0.0f, 0.125f);
            // Copying the parent model's properties before setupAnim keeps the wings posed like
            // the body they are drawn on.
            this.getParentModel().copyPropertiesTo(this.elytraModel);
            this.elytraModel.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // The foil buffer adds the enchantment glint only when the stack has foil, and
            // armorCutoutNoCull draws both faces of the wings.
            VertexConsumer vertexConsumer = ItemRenderer.getArmorFoilBuffer(multiBufferSource, RenderType.armorCutoutNoCull(elytraLocation), stack.hasFoil());
            this.elytraModel.renderToBuffer(poseStack, vertexConsumer, lightLevel, OverlayTexture.NO_OVERLAY);
            poseStack.popPose();
        }
    }

    @Unique
    private ResourceLocation enderite$getElytraTexture(ItemStack stack, T entity) {
        if (ClientConfig.EnderiteElytraChestplateUseCustomTexture.getValue()) {
            return CUSTOM_WINGS_LOCATION;
        } else {
            return VANILLA_WINGS_LOCATION;
        }
    }
}
