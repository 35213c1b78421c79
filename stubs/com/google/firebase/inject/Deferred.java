package com.google.firebase.inject;

/** Stand-in for firebase-components' Deferred: only its handler type is used here. */
public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
