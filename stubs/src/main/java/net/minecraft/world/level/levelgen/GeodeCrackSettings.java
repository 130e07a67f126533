// Stand-in for Minecraft's net.minecraft.world.level.levelgen.GeodeCrackSettings: plain data.
package net.minecraft.world.level.levelgen;

public record GeodeCrackSettings(double generateCrackChance, double baseCrackSize, int crackPointOffset) {
}
