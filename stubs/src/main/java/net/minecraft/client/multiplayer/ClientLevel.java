// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel: a client-side Level.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(RegistryAccess registryAccess, ResourceKey<Level> dimension) {
        super(registryAccess, dimension, true);
    }
}
