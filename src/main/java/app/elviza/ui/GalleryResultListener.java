package app.elviza.ui;

import java.util.List;

/** Told on the main thread which files a vault task (delete, move, unhide) has handled. */
public interface GalleryResultListener {
    void onResult(List list);
}
