// Stand-in for Minecraft's net.minecraft.client.resources.PlayerSkin: the skin's textures.
package net.minecraft.client.resources;

import net.minecraft.resources.ResourceLocation;

public record PlayerSkin(ResourceLocation texture, ResourceLocation capeTexture, ResourceLocation elytraTexture) {
}
