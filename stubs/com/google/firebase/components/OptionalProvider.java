package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for firebase-components' OptionalProvider: a provider set later, once, with a handler
 * waiting for it. TaskDispatcher kind 4 performs the hand-over.
 */
public final class OptionalProvider<T> implements Provider<T> {
    public static final Provider<Object> EMPTY = () -> null;
    public Deferred.DeferredHandler<T> handler;
    public volatile Provider<T> provider;

    @SuppressWarnings("unchecked")
    public OptionalProvider(Deferred.DeferredHandler<T> handler) {
        this.handler = handler;
        this.provider = (Provider<T>) (Provider<?>) EMPTY;
    }

    @Override
    public T get() {
        return provider.get();
    }
}
