package app.core2;

/** Stand-in for Firebase measurement's upload-side EventListener. */
public final class EventListener extends MeasurementComponent {
    public EventListener(AppMeasurementImpl owner) {
        super(owner);
    }
}
