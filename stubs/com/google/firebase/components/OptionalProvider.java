package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for firebase-components' OptionalProvider: a provider set later, once, with a handler
 * waiting for it. TaskDispatcher kind 4 performs the hand-over.
 */
public final class OptionalProvider implements Provider {
    public static final Provider EMPTY = () -> null;
    public Deferred.DeferredHandler handler;
    public volatile Provider provider = EMPTY;

    public OptionalProvider(Deferred.DeferredHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
