// Replacement for Architectury API's dev.architectury.event.EventFactory: events whose proxy invoker calls every listener in order.
package dev.architectury.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventFactory {
    @SafeVarargs
    public static <T> Event<T> createLoop(T... typeGetter) {
        return create(typeGetter, false);
    }

    @SafeVarargs
    public static <T> Event<T> createEventResult(T... typeGetter) {
        return create(typeGetter, true);
    }

    @SuppressWarnings("unchecked")
    private static <T> Event<T> create(T[] typeGetter, boolean result) {
        Class<?> type = typeGetter.getClass().getComponentType();
        List<T> listeners = new CopyOnWriteArrayList<>();
        T invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (T listener : listeners) {
                Object value;
                try {
                    value = method.invoke(listener, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (result && ((EventResult) value).interruptsFurtherEvaluation()) {
                    return value;
                }
            }
            return result ? EventResult.pass() : null;
        });
        return new Event<>(invoker, listeners);
    }
}
