package app.core2;

/** Stand-in for Firebase measurement's upload components: each is initialized once. */
public class MeasurementComponent {
    public final AppMeasurementImpl owner;
    public boolean initialized;

    public MeasurementComponent(AppMeasurementImpl owner) {
        this.owner = owner;
    }

    public void initialize() {
        initialized = true;
        owner.initializedComponents = owner.initializedComponents + 1;
    }
}
