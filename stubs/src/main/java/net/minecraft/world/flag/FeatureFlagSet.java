// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlagSet: a set of feature flags, no state needed here.
package net.minecraft.world.flag;

/**
 * Holds no flags, unlike Minecraft's.
 */
public final class FeatureFlagSet {
}
