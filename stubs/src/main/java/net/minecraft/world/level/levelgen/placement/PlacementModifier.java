// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacementModifier: base of the placement data.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
