package com.google.firebase.components;

import com.google.firebase.inject.Provider;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for firebase-components' LazySet: providers queue in pending until the values set
 * exists; TaskDispatcher kind 5 adds to it.
 */
public final class LazySet {
    public volatile Set<Object> values;
    public final Set<Provider> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public synchronized void resolve() {
        if (values == null) {
            values = Collections.newSetFromMap(new ConcurrentHashMap<>());
            for (Provider provider : pending) {
                values.add(provider.get());
            }
            pending.clear();
        }
    }

    public Set<Object> get() {
        resolve();
        return new HashSet<>(values);
    }
}
