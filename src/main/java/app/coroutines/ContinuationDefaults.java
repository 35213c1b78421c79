/*
 * Holds a shared, mutable current StateRecord and a default record built with three null
 * arguments.
 */
package app.coroutines;

import state.StateRecord;

public abstract class ContinuationDefaults {
    public static StateRecord currentState;
    public static final StateRecord defaultState = new StateRecord(null, null, null);
}
