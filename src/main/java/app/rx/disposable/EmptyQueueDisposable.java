/*
 * Acts as a queue that is always empty and a releasable with nothing to release: poll returns
 * null, isEmpty is true, clear and release do nothing, and offer throws; both constants behave the
 * same.
 */
package app.rx.disposable;

import queue.PollableQueue;
import reactive.Releasable;

public enum EmptyQueueDisposable implements PollableQueue, Releasable {
    INSTANCE,
    NEVER;

    @Override // queue.PollableQueue
    public final void clear() {
    }

    @Override // reactive.Releasable
    public final void release() {
    }

    @Override // queue.PollableQueue
    public final boolean isEmpty() {
        return true;
    }

    @Override // queue.PollableQueue
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // queue.PollableQueue
    public final Object poll() {
        return null;
    }
}
