package applock.apps;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final IntruderCamera camera;

    public CameraSessionCallback(IntruderCamera intruderCamera) {
        super();
        this.camera = intruderCamera;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraCaptureSession, "cameraCaptureSession");
        // captureSession stays unset, so takePicture sends nothing.
        Log.d("CCV2WithoutPreview", "Configuration Failed");
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraCaptureSession, "cameraCaptureSession");
        // If the device was closed before configuration finished, the session is not stored and
        // takePicture stays a no-op.
        if (this.camera.cameraDevice == null) {
            return;
        }
        this.camera.captureSession = cameraCaptureSession;
    }
}
