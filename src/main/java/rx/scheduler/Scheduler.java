/*
 * Base scheduler that runs each periodic task on its own new Worker and returns a handle that
 * disposes that worker.
 */
package rx.scheduler;

import disposables.Disposable;

import app.rx.disposable.EmptyQueueDisposable;

import java.util.concurrent.TimeUnit;

import tasks.PeriodicTask;

public abstract class Scheduler {
    /**
     * Reads system property rx2.scheduler.drift-tolerance in minutes with default 15, stored in
     * nanoseconds: 15 minutes is 900,000,000,000 ns.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue());

    public abstract Worker createWorker();

    public Disposable schedulePeriodically(PeriodicTask run, long initialDelay, long period, TimeUnit unit) {
        Worker w = createWorker();
        ScheduledRunnable sr = new ScheduledRunnable(run, w);
        Disposable d = w.schedulePeriodically(sr, initialDelay, period, unit);
        // The worker's EmptyQueueDisposable.INSTANCE result is returned as is; otherwise the
        // ScheduledRunnable is returned, and its dispose stops the task and disposes the worker.
        if (d == EmptyQueueDisposable.INSTANCE) {
            return d;
        }
        return sr;
    }
}
