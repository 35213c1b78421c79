package app.core2;

/** Stand-in for Firebase measurement's upload-side ScheduleTask. */
public final class ScheduleTask extends MeasurementComponent {
    public ScheduleTask(AppMeasurementImpl owner) {
        super(owner);
    }
}
