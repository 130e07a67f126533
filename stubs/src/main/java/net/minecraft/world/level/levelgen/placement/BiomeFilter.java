// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.BiomeFilter: the biome check, no data.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    public static BiomeFilter biome() {
        return INSTANCE;
    }
}
