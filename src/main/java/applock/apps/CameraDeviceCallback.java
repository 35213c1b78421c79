package applock.apps;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;


/**
 * Every outcome releases the permit taken in IntruderCamera.openCamera, so closeCamera's
 * tryAcquire does not wait on it.
 */
public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final IntruderCamera camera;

    public CameraDeviceCallback(IntruderCamera camera) {
        super();
        this.camera = camera;
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
        this.camera.cameraLock.release();
        // With the device cleared, takePicture returns early until a new device opens.
        cameraDevice.close();
        this.camera.cameraDevice = null;
    }

    @Override
    public void onError(CameraDevice cameraDevice, int error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
        this.camera.cameraLock.release();
        cameraDevice.close();
        this.camera.cameraDevice = null;
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
        this.camera.cameraLock.release();
        this.camera.cameraDevice = cameraDevice;
        // Open a capture session that writes into the camera's image reader.
        try {
            CameraDevice device = this.camera.cameraDevice;
            ImageReader reader = this.camera.imageReader;
            // Only the image reader surface is a target, so there is no preview. A null handler
            // would mean this thread's looper, the background handler's, which is named outright.
            device.createCaptureSession(java.util.Collections.singletonList(reader.getSurface()), new CameraSessionCallback(this.camera), this.camera.backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
