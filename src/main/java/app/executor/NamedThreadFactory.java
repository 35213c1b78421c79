/*
 * Creates threads through a BaseThreadFactory and gives each a unique numbered name. Each runnable
 * is first wrapped in an ExceptionCatchingRunnable that is handed this factory. The error handler
 * is always the shared default.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.ExceptionCatchingRunnable;
import app.threading.BaseThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final ExceptionHandler handler;
    public final boolean daemon;
    /**
     * Atomic, so concurrent newThread calls each get a distinct number starting from 0.
     */
    public final AtomicInteger counter = new AtomicInteger();

    public NamedThreadFactory(BaseThreadFactory baseThreadFactory, String str, boolean z) {
        ExceptionHandler exceptionHandler = ExceptionHandler.DEFAULT_HANDLER;
        this.delegate = baseThreadFactory;
        this.namePrefix = str;
        this.handler = exceptionHandler;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(new ExceptionCatchingRunnable(this, 12, runnable));
        // With prefix "disk", the first two names are "glide-disk-thread-0" and
        // "glide-disk-thread-1".
        newThread.setName("glide-" + this.namePrefix + "-thread-" + this.counter.getAndIncrement());
        return newThread;
    }
}
