/*
 * Two shared Symbol sentinels, NONE and PENDING, for marking state.
 */
package app.flow;

import storage.Symbol;

public abstract class SuspendMarkers {
    public static final Symbol NONE = new Symbol("NONE");

    public static final Symbol PENDING = new Symbol("PENDING");
}
