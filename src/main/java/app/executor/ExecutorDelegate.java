/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface and forwards every call,
 * including toString, to it unchanged. The wrapper adds no behavior of its own, so submission,
 * shutdown and termination follow the wrapped pool's rules. It also holds a static ten-second
 * timeout constant and a static volatile thread count.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorDelegate implements ExecutorService {
    /**
     * Ten seconds converted to milliseconds, which is 10000.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Volatile, so a value written by one thread is visible to others without locking.
     */
    public static volatile int threadCount;
    /**
     * Typed as ExecutorService, although the constructor only accepts a ThreadPoolExecutor.
     */
    public final ExecutorService delegate;

    public ExecutorDelegate(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        // Blocks until every task in the collection has finished, then returns their Futures in
        // the collection's iteration order.
        return this.delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        // Returns the result of one task that completed without throwing; it throws
        // ExecutionException if none does.
        return this.delegate.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Per the ExecutorService contract, returns the tasks that were queued but never started.
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public final String toString() {
        // Forwarding toString lets logs show the pool's own description, such as its state and
        // task counts.
        return this.delegate.toString();
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        // Throws TimeoutException if no task completes successfully within the given time.
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return this.delegate.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }
}
