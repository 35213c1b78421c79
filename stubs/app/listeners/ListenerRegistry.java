package app.listeners;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library listener list that TaskRunner kind 6 notifies with one value. */
public final class ListenerRegistry {
    public final List<Object> delivered = new ArrayList<>();

    public static void dispatch(ListenerRegistry registry, Object value) {
        registry.delivered.add(value);
    }
}
