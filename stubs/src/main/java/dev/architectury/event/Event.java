// Replacement for Architectury API's dev.architectury.event.Event: the listeners of one event and the invoker that calls them.
package dev.architectury.event;

import java.util.List;

public final class Event<T> {
    private final T invoker;
    private final List<T> listeners;

    Event(T invoker, List<T> listeners) {
        this.invoker = invoker;
        this.listeners = listeners;
    }

    public T invoker() {
        return invoker;
    }

    public void register(T listener) {
        listeners.add(listener);
    }
}
