package app.core2;

/** Stand-in for Firebase measurement's service connection: the client it reports to. */
public final class ServiceHolder {
    public final MeasurementClient client;

    public ServiceHolder(MeasurementClient client) {
        this.client = client;
    }
}
