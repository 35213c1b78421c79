package app.core2;

/** Stand-in for Firebase measurement's upload-side UploadController. */
public final class UploadController extends MeasurementComponent {
    public UploadController(AppMeasurementImpl owner) {
        super(owner);
    }
}
