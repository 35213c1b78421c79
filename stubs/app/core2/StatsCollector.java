package app.core2;

/** Stand-in for Firebase measurement's local stats: the first-open time. */
public final class StatsCollector extends MeasurementComponent {
    public final app.storage.TimeStampStore firstOpenTime = new app.storage.TimeStampStore();

    public StatsCollector(AppMeasurementImpl owner) {
        super(owner);
    }
}
