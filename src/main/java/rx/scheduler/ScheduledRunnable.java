/*
 * Wraps a periodic task with a volatile disposed flag, so a dispose from any thread makes later
 * runs skip the task; disposing also disposes the owning Worker.
 */
package rx.scheduler;

import com.google.android.gms.internal.ads.Gu;

import disposables.Disposable;

import exceptions.ExceptionUtils;

import tasks.PeriodicTask;

public final class ScheduledRunnable implements Disposable, Runnable {
    public final Runnable task;
    public volatile boolean disposed;
    public final Worker worker;

    public ScheduledRunnable(PeriodicTask r, Worker w) {
        task = r;
        worker = w;
    }

    @Override
    public void run() {
        if (!disposed) {
            try {
                task.run();
            } catch (Throwable th) {
                Gu.P0(th);
                worker.dispose();
                throw ExceptionUtils.wrap(th);
            }
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        worker.dispose();
    }
}
