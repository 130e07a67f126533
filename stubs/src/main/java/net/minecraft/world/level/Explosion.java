// Stand-in for Minecraft's net.minecraft.world.level.Explosion: only passed on to the exploded block.
package net.minecraft.world.level;

public class Explosion {
}
