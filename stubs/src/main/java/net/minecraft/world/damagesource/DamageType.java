// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageType: a marker for the damage type registry.
package net.minecraft.world.damagesource;

public class DamageType {
}
