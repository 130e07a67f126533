// Replacement for Architectury API's dev.architectury.hooks.level.biome.GenerationProperties: a biome's added placed features per step.
package dev.architectury.hooks.level.biome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public interface GenerationProperties {
    class Mutable {
        private final Map<GenerationStep.Decoration, List<ResourceKey<PlacedFeature>>> features = new HashMap<>();

        public Mutable addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
            features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
            return this;
        }

        public List<ResourceKey<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
            return features.getOrDefault(step, List.of());
        }
    }
}
