// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlagRegistry: hands out the set of all flags.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet allFlags() {
        return new FeatureFlagSet();
    }
}
