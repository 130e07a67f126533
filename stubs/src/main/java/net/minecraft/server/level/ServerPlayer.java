// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player on the server side, with its respawn point as plain state.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    private BlockPos respawnPosition;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /**
     * Keeps only dimension and position; Minecraft also keeps the angle and forced flag.
     */
    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos position, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = dimension;
        respawnPosition = position;
    }

    public ResourceKey<Level> getRespawnDimension() {
        return respawnDimension;
    }

    public BlockPos getRespawnPosition() {
        return respawnPosition;
    }
}
