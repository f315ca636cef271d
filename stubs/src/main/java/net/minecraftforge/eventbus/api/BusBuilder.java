// Stand-in for Forge 47: builds event buses.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class BusBuilder {
    public static BusBuilder builder() { return new BusBuilder(); }
    public IEventBus build() { return new Bus(); }

    private static final class Bus implements IEventBus {
        private record Listener(Class<?> type, Type generic, Consumer<Event> handler) {
        }

        private final List<Listener> listeners = new CopyOnWriteArrayList<>();

        public void register(Object target) {
            boolean isClass = target instanceof Class;
            for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
                    continue;
                m.setAccessible(true);
                Type g = m.getGenericParameterTypes()[0] instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
                listeners.add(new Listener(m.getParameterTypes()[0], g instanceof Class ? g : null, e -> {
                    try {
                        m.invoke(isClass ? null : target, e);
                    } catch (InvocationTargetException x) {
                        if (x.getCause() instanceof Error err)
                            throw err;
                        throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
                    } catch (IllegalAccessException x) {
                        throw new RuntimeException(x);
                    }
                }));
            }
        }

        public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(new Listener(type, null, e -> listener.accept((T) e))); }

        public boolean post(Event event) {
            // Listeners run in the order they were added, with no priorities, unlike Forge.
            for (Listener l : listeners)
                if (l.type.isInstance(event) && (l.generic == null || event instanceof GenericEvent<?> g && g.getGenericType() == l.generic))
                    l.handler.accept(event);
            // Always false, as nothing here can cancel; Forge returns true when a cancelable event
            // was canceled.
            return false;
        }
    }
}
