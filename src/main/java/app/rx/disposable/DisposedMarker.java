/*
 * Marks an AtomicReference slot as disposed: disposeReference swaps in DISPOSED and releases the
 * previous holder, skipping null or already-disposed slots, so of racing callers only one gets a
 * live previous value to release.
 */
package app.rx.disposable;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Releasable;

public enum DisposedMarker implements Releasable {
    DISPOSED;

    public static void disposeReference(AtomicReference reference) {
        Releasable previous;
        Releasable current = (Releasable) reference.get();
        DisposedMarker disposed = DISPOSED;
        if (current == disposed || (previous = (Releasable) reference.getAndSet(disposed)) == disposed || previous == null) {
            return;
        }
        previous.release();
    }

    @Override // reactive.Releasable
    public final void release() {
    }
}
