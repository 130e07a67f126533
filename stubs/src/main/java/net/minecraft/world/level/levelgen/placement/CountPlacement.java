// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.CountPlacement: plain data.
package net.minecraft.world.level.levelgen.placement;

public class CountPlacement extends PlacementModifier {
    /**
     * Minecraft's version holds an IntProvider, not an int.
     */
    public final int count;

    private CountPlacement(int count) {
        this.count = count;
    }

    public static CountPlacement of(int count) {
        return new CountPlacement(count);
    }
}
