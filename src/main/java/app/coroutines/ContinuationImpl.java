/*
 * Base continuation that keeps a coroutine context and lazily caches an intercepted form of
 * itself. intercepted() looks up the element under key n8.f_2.b in the context. If one is present,
 * it wraps this continuation in an M8.h_2 built with that element; otherwise it uses this
 * continuation itself. releaseIntercepted() undoes that wrapping and leaves
 * ReleasedContinuation.INSTANCE in the cache.
 */
package app.coroutines;

import H8.v_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import coroutine.context.e_2;
import coroutine.context.j_2;

import x8.h_2;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    private final j_2 context;
    /**
     * Null until the first intercepted() call, then the wrapper, this continuation or, after
     * release, ReleasedContinuation.INSTANCE.
     */
    private transient e_2 intercepted;

    public ContinuationImpl(e_2 continuation) {
        // Takes the context from the given continuation. A null continuation leaves the context
        // null, and getContext then hands null to h_2.e.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public j_2 getContext() {
        j_2 coroutineContext = this.context;
        h_2.e(coroutineContext);
        return coroutineContext;
    }

    /**
     * Computed once and cached. After releaseIntercepted the cache is non-null, so this returns
     * the released marker instead of building a new wrapper.
     */
    public final e_2 intercepted() {
        e_2 continuation = this.intercepted;
        if (continuation == null) {
            n8.g_2 interceptor = (n8.g_2) getContext().get(n8.f_2.b);
            if (interceptor != null) {
                // The element found under the key must also be a v_2, or this cast throws
                // ClassCastException.
                v_2 dispatcher = (v_2) interceptor;
                M8.h_2 dispatched = new M8.h_2(dispatcher, this);
                continuation = dispatched;
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override // app.coroutines.BaseContinuationImpl
    public void releaseIntercepted() {
        e_2 continuation = this.intercepted;
        // Nothing needs undoing when intercepted() was never called or when no element was found,
        // in which case the cache holds this continuation.
        if (continuation != null && continuation != this) {
            n8.h_2 element = getContext().get(n8.f_2.b);
            h_2.e(element);
            n8.g_2 interceptor = (n8.g_2) element;
            M8.h_2 dispatched = (M8.h_2) continuation;
            AtomicReferenceFieldUpdater updater;
            // Spin until the state no longer holds the M8.a_2.d marker.
            do {
                updater = M8.h_2.i;
            } while (updater.get(dispatched) == M8.a_2.d);
            // Read again after the spin, so the value checked below is one that was not the
            // marker.
            Object state = updater.get(dispatched);
            H8.h_2 cancellable;
            if (state instanceof H8.h_2) {
                cancellable = (H8.h_2) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.o();
            }
        }
        // Set on every path, including when nothing was wrapped.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public ContinuationImpl(e_2 continuation, j_2 coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }
}
