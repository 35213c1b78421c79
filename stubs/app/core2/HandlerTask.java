package app.core2;

/** Stand-in for Firebase measurement's upload-side HandlerTask. */
public final class HandlerTask extends MeasurementComponent {
    public HandlerTask(AppMeasurementImpl owner) {
        super(owner);
    }
}
