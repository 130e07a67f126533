// Replacement for Architectury API's dev.architectury.hooks.level.biome.BiomeProperties: a biome's modifiable properties.
package dev.architectury.hooks.level.biome;

public interface BiomeProperties {
    /**
     * Unlike Architectury's Mutable interface, this is a class that can be built directly and
     * holds only generation properties.
     */
    class Mutable {
        private final GenerationProperties.Mutable generationProperties = new GenerationProperties.Mutable();

        public GenerationProperties.Mutable getGenerationProperties() {
            return generationProperties;
        }
    }
}
