// Stands in for the bundled cleaning SDK's task wrapper (no registry serves it): runs a scan on the
// caller's thread and keeps an exception inside the scan from killing the thread's process.
package tasks;

import android.util.Log;

public final class ExceptionCatchingRunnable implements Runnable {
    public final Runnable task;

    public ExceptionCatchingRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Exception e) {
            Log.w("ExceptionCatchingRunnable", "scan failed", e);
        }
    }
}
