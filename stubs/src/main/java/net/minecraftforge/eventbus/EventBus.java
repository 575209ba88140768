// Part of the stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object owner, Class<?> type, Type generic, SubscribeEvent info, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public synchronized void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        for (Method m : cls.getDeclaredMethods()) {
            SubscribeEvent info = m.getAnnotation(SubscribeEvent.class);
            // A wrong parameter count is skipped silently here; Forge throws.
            if (info == null || Modifier.isStatic(m.getModifiers()) != statics || m.getParameterCount() != 1)
                continue;
            m.setAccessible(true);
            Type p = m.getGenericParameterTypes()[0];
            Type generic = p instanceof ParameterizedType pt ? pt.getActualTypeArguments()[0] : null;
            if (generic instanceof ParameterizedType gt)
                generic = gt.getRawType();
            Object self = statics ? null : target;
            listeners.add(new Listener(target, m.getParameterTypes()[0], generic, info, e -> {
                try {
                    m.invoke(self, e);
                } catch (ReflectiveOperationException ex) {
                    Throwable c = ex.getCause() != null ? ex.getCause() : ex;
                    if (c instanceof RuntimeException r)
                        throw r;
                    if (c instanceof Error er)
                        throw er;
                    throw new RuntimeException(c);
                }
            }));
        }
        listeners.sort(Comparator.comparing(l -> l.info() == null ? EventPriority.NORMAL : l.info().priority()));
    }

    @Override
    public synchronized void unregister(Object target) {
        listeners.removeIf(l -> l.owner() == target);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        // Appended unsorted, so it runs after LOW and LOWEST handlers registered earlier until the
        // next register re-sorts; Forge orders by priority at once.
        listeners.add(new Listener(listener, type, null, null, e -> listener.accept((T) e)));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener l : snapshot) {
            if (!l.type().isInstance(event))
                continue;
            if (l.generic() != null && event instanceof GenericEvent<?> g && !l.generic().equals(g.getGenericType()))
                continue;
            if (event.isCanceled() && (l.info() == null || !l.info().receiveCanceled()))
                continue;
            l.call().accept(event);
        }
        return event.isCanceled();
    }
}
