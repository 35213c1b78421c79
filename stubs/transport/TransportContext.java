package transport;

/** Stand-in for datatransport TransportContext: a backend name and a priority. */
public final class TransportContext {
    public final String backendName;
    public final priority.EventPriority priority;

    public TransportContext(String backendName, priority.EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportContext withPriority(priority.EventPriority priority) {
        return new TransportContext(backendName, priority);
    }
}
