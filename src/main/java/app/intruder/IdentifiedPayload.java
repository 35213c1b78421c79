package app.intruder;

import common.Action;

/**
 * Pairs an arbitrary payload with an int tag; neither is checked.
 */
public final class IdentifiedPayload implements Action {
    public final int tag;
    public final Object payload;

    public IdentifiedPayload(Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
    }
}
