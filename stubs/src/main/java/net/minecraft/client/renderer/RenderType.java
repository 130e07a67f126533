// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType: a render type's name and texture, nothing drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final RenderType END_PORTAL = new RenderType("end_portal", null);

    public static RenderType cutout() {
        return CUTOUT;
    }

    public static RenderType endPortal() {
        return END_PORTAL;
    }

    public static RenderType armorCutoutNoCull(ResourceLocation texture) {
        // A fresh record per call, not Minecraft's cached one per texture.
        return new RenderType("armor_cutout_no_cull", texture);
    }
}
