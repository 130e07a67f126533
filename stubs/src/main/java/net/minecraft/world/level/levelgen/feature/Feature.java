// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.Feature: the features the mod names, each keeping its id.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.GeodeConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> SCATTERED_ORE = new Feature<>("scattered_ore");
    public static final Feature<GeodeConfiguration> GEODE = new Feature<>("geode");
    public static final Feature<FossilFeatureConfiguration> FOSSIL = new Feature<>("fossil");
    public final ResourceLocation type;

    /**
     * Each feature holds its own id here, while a Minecraft feature has none and is named by the
     * feature registry.
     */
    private Feature(String name) {
        this.type = ResourceLocation.withDefaultNamespace(name);
    }
}
