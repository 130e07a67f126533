// Replacement for Architectury API's dev.architectury.event.events.common.TickEvent: the after-player-tick event, fired by the host.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

public interface TickEvent {
    Event<Player> PLAYER_POST = EventFactory.createLoop();

    interface Player {
        void tick(net.minecraft.world.entity.player.Player player);
    }
}
