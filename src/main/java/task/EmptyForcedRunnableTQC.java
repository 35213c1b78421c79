package task;

import android.os.Handler;
import android.os.Looper;

import app.data.GalleryDaoImpl;

import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import gallery.hide.GalleryChangeListener;
import gallery.hide.GalleryHideRegistry;

/**
 * Background step chosen by kind. Kind 15 deletes a vault gallery that holds no files: its row,
 * its place in the vault list, and the screens are told.
 */
public final class EmptyForcedRunnableTQC implements Runnable {
    public final Object target;
    public final int kind;

    public EmptyForcedRunnableTQC(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
            default:
                GalleryWithFile gallery = (GalleryWithFile) this.target;
                ((GalleryDaoImpl) GalleryHideRegistry.galleryDaoLazy.getValue()).delete(gallery.getGalleryEntityTQC());
                // The vault list backs the home grid, so it changes on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    GalleryHideRegistry.galleryFiles.remove(gallery);
                    for (Object listener : GalleryHideRegistry.providerListeners) {
                        ((GalleryChangeListener) listener).onItemDeleted(gallery);
                    }
                });
        }
    }
}
