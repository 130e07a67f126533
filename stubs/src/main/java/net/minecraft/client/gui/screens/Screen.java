// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen: no keyboard here, so shift is never down.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    /**
     * Always false here; the game reads the shift keys from the window.
     */
    public static boolean hasShiftDown() {
        return false;
    }
}
