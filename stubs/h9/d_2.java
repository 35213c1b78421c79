package h9;

/**
 * Stand-in for EventBus's AsyncPoster view of the bus: invokeSubscriber (c) is package-private in
 * the served library, so the async poster's hand-over ends here and posts on the real bus.
 */
public final class d_2 {
    public final org.greenrobot.eventbus.EventBus bus;

    public d_2(org.greenrobot.eventbus.EventBus bus) {
        this.bus = bus;
    }

    public void c(i_2 pendingPost) {
        bus.post(pendingPost.event);
    }
}
