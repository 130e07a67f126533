// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client instance holding the local player.
package net.minecraft.client;

import net.minecraft.client.player.AbstractClientPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public AbstractClientPlayer player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
