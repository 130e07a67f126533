// Stand-in for Minecraft's net.minecraft.client.player.AbstractClientPlayer: a player with a skin and the model parts shown.
package net.minecraft.client.player;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.level.Level;

public class AbstractClientPlayer extends Player {
    /**
     * Empty until filled; Minecraft reads the shown parts from the player's synced data.
     */
    public final Set<PlayerModelPart> shownModelParts = EnumSet.noneOf(PlayerModelPart.class);
    private final PlayerSkin skin;

    public AbstractClientPlayer(Level level, PlayerSkin skin) {
        super(level);
        this.skin = skin;
    }

    public PlayerSkin getSkin() {
        return skin;
    }

    public boolean isModelPartShown(PlayerModelPart part) {
        return shownModelParts.contains(part);
    }
}
