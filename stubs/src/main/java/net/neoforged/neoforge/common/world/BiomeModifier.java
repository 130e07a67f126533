// Stand-in for NeoForge's net.neoforged.neoforge.common.world.BiomeModifier: marker for biome modifier data.
package net.neoforged.neoforge.common.world;

public interface BiomeModifier {
}
