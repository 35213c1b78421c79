/*
 * Carries out one step of a fixed-rate periodic schedule. Each run executes the task, stops if the
 * shared SequentialDisposable reads as disposed, and otherwise reschedules itself on the Worker,
 * storing the new disposable in that holder. Times are nanoseconds derived from
 * System.currentTimeMillis, so they have millisecond precision.
 */
package rx.scheduler;

import disposables.SequentialDisposable;

import app.rx.disposable.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class PeriodicRunnable implements Runnable {
    public long executionCount;
    public long lastTime;
    public final long period;
    public final SequentialDisposable sequentialDisposable;
    /**
     * startTime anchors the schedule: run number n is aimed at startTime + n × period, where n is
     * executionCount.
     */
    public long startTime;
    public final Runnable task;
    public final Worker worker;

    public PeriodicRunnable(Worker worker, long startTimeNanos, Runnable runnable, long nowNanos, SequentialDisposable sequentialDisposable, long periodInNanos) {
        this.worker = worker;
        this.task = runnable;
        this.sequentialDisposable = sequentialDisposable;
        this.period = periodInNanos;
        this.lastTime = nowNanos;
        this.startTime = startTimeNanos;
    }

    @Override
    public void run() {
        this.task.run();
        // The two kinds of holder mark disposal differently
        switch (this.sequentialDisposable.kind) {
            // Returning without rescheduling ends the chain, so disposing the holder stops all
            // later runs.
            case 0:
                if (this.sequentialDisposable.get() == null) {
                    return;
                }
                break;
            default:
                if (this.sequentialDisposable.get() == DisposableHelper.DISPOSED) {
                    return;
                }
                break;
        }
        long delay;
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        Worker worker = this.worker;
        long nextTick = TimeUnit.NANOSECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        long period = this.period;
        // The fixed-rate target is kept only while the clock moved plausibly since the last run:
        // at most DRIFT_TOLERANCE_NANOS backwards and less than one period plus that tolerance
        // forwards. With period 1 s, startTime 10 s and the default tolerance, a run at 10.2 s
        // sets count 1 and waits 0.8 s to land on 11 s.
        if (Scheduler.DRIFT_TOLERANCE_NANOS + nextTick >= this.lastTime) {
            long drift = Scheduler.DRIFT_TOLERANCE_NANOS;
            if (nextTick < this.lastTime + period + drift) {
                delay = this.startTime;
                long count = this.executionCount + 1;
                this.executionCount = count;
                delay += count * period;
                this.lastTime = nextTick;
                this.sequentialDisposable.replace(worker.scheduleDelayed(this, delay - nextTick, timeUnit));
                return;
            }
        }
        // The clock jumped outside that window, so the next run is placed one period from now and
        // startTime is rebased to match: now 5000 s, count 3 and period 1 s give startTime 4998 s.
        delay = nextTick + period;
        long count = this.executionCount + 1;
        this.executionCount = count;
        this.startTime = delay - (period * count);
        this.lastTime = nextTick;
        this.sequentialDisposable.replace(worker.scheduleDelayed(this, delay - nextTick, timeUnit));
    }
}
