/*
 * Base worker that schedules single delayed runnables and builds fixed-rate periodic schedules
 * from them through PeriodicRunnable.
 */
package rx.scheduler;

import disposables.Disposable;
import disposables.SequentialDisposable;

import app.rx.disposable.EmptyQueueDisposable;

import java.util.concurrent.TimeUnit;

public abstract class Worker implements Disposable {
    public abstract Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit);

    public void schedule(Runnable task) {
        scheduleDelayed(task, 0, TimeUnit.NANOSECONDS);
    }

    public final Disposable schedulePeriodically(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        SequentialDisposable sd = new SequentialDisposable();
        // sd takes the first run's disposable, while mainTask wraps sd and is the holder
        // PeriodicRunnable swaps each later run into, so the returned mainTask covers every step.
        SequentialDisposable mainTask = new SequentialDisposable(sd);
        long periodInNanos = unit.toNanos(period);
        long firstNowNanos = TimeUnit.NANOSECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        // Anchor for the schedule: initialDelay 2 s with period 500 ms gives periodInNanos
        // 500,000,000 and a first start 2,000,000,000 ns after now.
        long firstStartNanos = firstNowNanos + unit.toNanos(initialDelay);
        Disposable d = scheduleDelayed(new PeriodicRunnable(this, firstStartNanos, runnable, firstNowNanos, mainTask, periodInNanos), initialDelay, unit);
        // The EmptyQueueDisposable.INSTANCE result is returned directly, leaving sd empty.
        if (d == EmptyQueueDisposable.INSTANCE) {
            return d;
        }
        sd.replace(d);
        return mainTask;
    }
}
