/*
 * Stand-in for the result callback of the bundled junk-clean SDK (obfuscated package t2; no
 * registry serves the SDK). It hands each result of a scan to the app's ScanNotifier on the main
 * thread, as the SDK does, so the app's listeners may touch views.
 */
package t2;

import android.os.Handler;
import android.os.Looper;

import app.scan2.ScanNotifier;

public final class EngineCallback {
    public final CleanEngine engine;
    public final ScanNotifier notifier;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EngineCallback(CleanEngine engine, ScanNotifier notifier) {
        this.engine = engine;
        this.notifier = notifier;
    }

    public void onStart() {
        mainHandler.post(notifier::reset);
    }

    public void onResult(Object result) {
        mainHandler.post(() -> {
            if (result instanceof q2.FileResult) {
                notifier.addFileResult((q2.FileResult) result);
            } else if (result instanceof q2.PackageResult) {
                notifier.addPackageResult((q2.PackageResult) result);
            } else if (result instanceof q2.ProcessResult) {
                notifier.addProcessResult((q2.ProcessResult) result);
            }
        });
    }

    public void onFinish() {
        mainHandler.post(notifier::notifyReady);
    }
}
