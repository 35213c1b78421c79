package app.core2;

/** Stand-in for Firebase measurement's upload callback task: started once the uploader is ready. */
public final class CallbackTask extends MeasurementComponent {
    public boolean started;

    public CallbackTask(AppMeasurementImpl owner) {
        super(owner);
    }

    public void start() {
        started = true;
    }
}
