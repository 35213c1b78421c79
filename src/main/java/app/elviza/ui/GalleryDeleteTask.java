package app.elviza.ui;

import app.data.AlbumFileDaoImpl;
import app.data.GalleryDaoImpl;
import app.text.TextFormatter;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import gallery.hide.GalleryChangeListener;
import gallery.hide.GalleryHideRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes files of a vault gallery off the main thread. Without {@code permanently} each file
 * goes to the recycle bin: its row is kept with isBin set and the bin clock (time and
 * timeModified) started; the file stays on disk. With it, the file and its row are removed. Either
 * way the files leave the gallery and its listeners hear of it. {@code wholeGallery} (the delete of
 * a gallery from the vault home) also removes the gallery itself. The handled files go to the
 * result listener on the main thread.
 */
public final class GalleryDeleteTask implements Runnable {
    public final DialogHelper helper;
    public final List items;
    public final boolean permanently;
    public final GalleryWithFile gallery;
    public final boolean wholeGallery;
    public final GalleryResultListener resultListener;

    public GalleryDeleteTask(DialogHelper helper, List items, boolean permanently, GalleryWithFile gallery, boolean wholeGallery, GalleryResultListener resultListener) {
        this.helper = helper;
        this.items = items;
        this.permanently = permanently;
        this.gallery = gallery;
        this.wholeGallery = wholeGallery;
        this.resultListener = resultListener;
    }

    @Override
    public final void run() {
        AlbumFileDaoImpl albumDao = (AlbumFileDaoImpl) GalleryHideRegistry.getAlbumDao();
        ArrayList handled = new ArrayList();
        long now = System.currentTimeMillis();
        for (Object item : this.items) {
            AlbumFileTQC file = (AlbumFileTQC) item;
            if (file == null) {
                continue;
            }
            if (this.permanently) {
                TextFormatter.deleteFile(file.data);
                albumDao.delete(file);
            } else {
                file.isBin = true;
                file.time = now;
                file.timeModified = now;
                albumDao.insert(file);
            }
            file.checked = false;
            handled.add(file);
        }
        if (this.gallery != null && this.wholeGallery) {
            ((GalleryDaoImpl) GalleryHideRegistry.galleryDaoLazy.getValue()).delete(this.gallery.getGalleryEntityTQC());
        }
        // The lists back the screens' adapters, so they change on the main thread, right before
        // the screens are told.
        this.helper.handler.post(() -> {
            if (this.gallery != null) {
                this.gallery.removeList(handled);
                if (this.wholeGallery) {
                    GalleryHideRegistry.galleryFiles.remove(this.gallery);
                }
                for (Object listener : GalleryHideRegistry.providerListeners) {
                    if (this.wholeGallery) {
                        ((GalleryChangeListener) listener).onItemDeleted(this.gallery);
                    } else {
                        ((GalleryChangeListener) listener).onItemChanged(this.gallery);
                    }
                }
            }
            new ListCallbackRunnable(this.resultListener, handled, 0).run();
        });
    }
}
