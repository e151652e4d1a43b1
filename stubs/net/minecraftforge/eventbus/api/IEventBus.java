// Stand-in: Forge's event bus; a listener from addListener gets all its events.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }

    public void register(Class<?> target) {
        for (Method method : target.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                Class<?> type = method.getParameterTypes()[0];
                listeners.add(event -> {
                    try {
                        if (type.isInstance(event)) {
                            method.invoke(null, event);
                        }
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    /**
     * Ignores priority and cancellation; Forge runs listeners by priority and reports whether the
     * event was cancelled.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
