// Stand-in for Minecraft's net.minecraft.world.level.material.MapColor: the map colours the mod names.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor COLOR_CYAN = new MapColor(5013401);
    public final int col;

    private MapColor(int col) {
        this.col = col;
    }
}
