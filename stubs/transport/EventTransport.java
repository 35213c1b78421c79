package transport;

/** Stand-in for datatransport TransportImpl: the context its events are sent under. */
public final class EventTransport {
    public final TransportContext context;

    public EventTransport(TransportContext context) {
        this.context = context;
    }
}
