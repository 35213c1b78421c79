package applock.apps;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Capture callback that ignores the completed result.
 */
public final class CaptureCompletionListener extends CameraCaptureSession.CaptureCallback {
    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        runtime.Intrinsics.checkNotNullParameter(session, "session");
        runtime.Intrinsics.checkNotNullParameter(request, "request");
        // The saved image arrives through ImageSavingListener, not through this result.
        runtime.Intrinsics.checkNotNullParameter(result, "result");
    }
}
