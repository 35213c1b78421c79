/*
 * Atomic state whose single _state slot is changed through the static stateUpdater. The updater
 * finds the field by name and needs it to be volatile, so it must stay named _state.
 */
package app.flow;

import flowsupport.AtomicState;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateHolder extends AtomicState {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");
    private volatile Object _state;
}
