package app.concurrent;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Stand-in for kotlinx LimitedDispatcher (its worker loop is TaskRunner kind 13): a task queue
 * and the dispatcher the worker hands itself back to.
 */
public final class TaskQueue {
    public static final AtomicIntegerFieldUpdater<TaskQueue> WORKER_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "runningWorkers");
    public volatile int runningWorkers;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final Dispatcher dispatcher;

    public TaskQueue(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Runnable pollTask() {
        return queue.poll();
    }

    public interface Dispatcher {
        boolean shouldDispatch();

        void dispatch(TaskQueue queue, Runnable worker);
    }
}
