package app.core2;

/** Stand-in for Firebase measurement's upload-side ComponentFactory. */
public final class ComponentFactory extends MeasurementComponent {
    public ComponentFactory(AppMeasurementImpl owner) {
        super(owner);
    }
}
