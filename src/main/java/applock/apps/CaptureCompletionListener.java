package applock.apps;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Capture callback that ignores the completed result.
 */
public final class CaptureCompletionListener extends CameraCaptureSession.CaptureCallback {
    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        // The saved image arrives through ImageSavingListener, not through this result.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
    }
}
