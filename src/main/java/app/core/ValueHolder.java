/*
 * Holds a task result that may arrive later and lets callers observe it. The volatile _value
 * starts as the given result, which may be the UNINITIALIZED marker. observe calls back at once
 * when a value is present. Otherwise it chains the callback onto initializer under the lock. get
 * delegates to the current value's get.
 */
package app.core;

import chain.CallbackNode;

import handlers.Initializer;

public final class ValueHolder implements callback.TaskResult, callback.Provider {
    public static final Initializer placeholder = new Initializer(1);
    public static final Uninitialized UNINITIALIZED = new Uninitialized(1);
    public callback.SearchCallback initializer;
    public volatile callback.TaskResult _value;

    public ValueHolder(Initializer searchCallback, callback.TaskResult taskResult) {
        this.initializer = searchCallback;
        this._value = taskResult;
    }

    @Override
    public final void observe(callback.SearchCallback searchCallback) {
        callback.TaskResult value = this._value;
        Uninitialized uninitialized = UNINITIALIZED;
        // Fast path without locking; the value is read again inside the lock because it may change
        // between this check and taking the lock.
        if (value != uninitialized) {
            searchCallback.onResult(value);
            return;
        }
        callback.TaskResult current;
        callback.TaskResult available;
        synchronized (this) {
            current = this._value;
            if (current != uninitialized) {
                available = current;
            } else {
                // No value yet: chain the callback so it runs once one is set.
                callback.SearchCallback stream = this.initializer;
                this.initializer = new CallbackNode(stream, 14, searchCallback);
                available = null;
            }
        }
        // The callback runs outside the synchronized block, so the lock is not held while it
        // executes.
        if (available != null) {
            searchCallback.onResult(current);
        }
    }

    @Override
    public final Object get() {
        return this._value.get();
    }
}
