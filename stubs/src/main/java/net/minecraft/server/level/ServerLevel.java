// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: a level on the server side.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(RegistryAccess registryAccess, ResourceKey<Level> dimension) {
        super(registryAccess, dimension, false);
    }
}
