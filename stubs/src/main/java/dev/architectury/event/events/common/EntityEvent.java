// Replacement for Architectury API's dev.architectury.event.events.common.EntityEvent: the entity-added event, fired by the host.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public interface EntityEvent {
    Event<Add> ADD = EventFactory.createEventResult();

    interface Add {
        EventResult add(Entity entity, Level world);
    }
}
