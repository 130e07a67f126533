// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.HeightRangePlacement: plain data, the height kept as its type and bounds.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    public final Height height;

    private HeightRangePlacement(Height height) {
        this.height = height;
    }

    public static HeightRangePlacement uniform(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(new Height("minecraft:uniform", minInclusive, maxInclusive));
    }

    /**
     * Minecraft's triangle is a trapezoid height with a zero plateau, and this stub keeps no
     * plateau.
     */
    public static HeightRangePlacement triangle(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(new Height("minecraft:trapezoid", minInclusive, maxInclusive));
    }

    public record Height(String type, VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
    }
}
