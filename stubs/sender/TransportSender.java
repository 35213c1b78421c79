package sender;

/** Stand-in for datatransport ForcedSender's view of a Transport. */
public final class TransportSender {
    public Object transport;
}
