package com.google.firebase.inject;

/** Stand-in for firebase-components' Provider: hands out one value on demand. */
public interface Provider {
    Object get();
}
