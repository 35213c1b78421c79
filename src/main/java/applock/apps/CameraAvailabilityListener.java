package applock.apps;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import tasks.PeriodicTask;

public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public static final int defaultValue = 0;
    public final IntruderCamera camera;

    public CameraAvailabilityListener(IntruderCamera camera) {
        super();
        this.camera = camera;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraId, "cameraId");
        super.onCameraAvailable(cameraId);
        // Only the tracked camera counts, and only once per open. The flag is cleared before
        // posting, so repeated availability events schedule a single task.
        if (kotlin.jvm.internal.Intrinsics.areEqual(cameraId, this.camera.cameraId) && this.camera.waitingForCamera) {
            this.camera.waitingForCamera = false;
            // Runs on the main looper after 500 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new PeriodicTask(this.camera, 9), 500L);
        }
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraId, "cameraId");
        super.onCameraUnavailable(cameraId);
    }
}
