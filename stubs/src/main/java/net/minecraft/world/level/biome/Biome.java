// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome: an empty value for the biome registry.
package net.minecraft.world.level.biome;

public class Biome {
}
