package com.google.firebase.inject;

/** Stand-in for firebase-components' Deferred: only its handler type is used here. */
public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
