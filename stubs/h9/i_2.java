package h9;

/** Stand-in for EventBus's PendingPost (package-private in the served library): one queued event. */
public final class i_2 {
    public final Object event;

    public i_2(Object event) {
        this.event = event;
    }
}
