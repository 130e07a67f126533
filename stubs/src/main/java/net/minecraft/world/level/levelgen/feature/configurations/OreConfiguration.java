// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration: plain data.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * Minecraft's version keeps a list of target states instead.
 */
public record OreConfiguration(RuleTest target, BlockState state, int size, float discardChanceOnAirExposure) implements FeatureConfiguration {
}
