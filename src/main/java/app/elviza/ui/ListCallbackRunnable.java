package app.elviza.ui;

import java.util.List;

/** Hands a task's handled files to its result listener; posted to the main thread. */
public final class ListCallbackRunnable implements Runnable {
    public final GalleryResultListener listener;
    public final List list;
    public final int kind;

    public ListCallbackRunnable(GalleryResultListener listener, List list, int kind) {
        this.listener = listener;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.listener != null) {
            this.listener.onResult(this.list);
        }
    }
}
