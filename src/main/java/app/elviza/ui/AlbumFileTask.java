package app.elviza.ui;

import app.data.AlbumFileDaoImpl;
import app.text.TextFormatter;

import com.zalravex.solution.phone.clean.elviza.activity.RecycleBinActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import gallery.hide.GalleryChangeListener;
import gallery.hide.GalleryHideRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts on the selected files of the recycle bin off the main thread. Kind 0 restores them: the
 * bin flag is cleared and each file goes back to the gallery named in its folder, whose screens
 * are told. Kind 1 deletes them for good, file and row. Then the bin list drops them on the main
 * thread.
 */
public final class AlbumFileTask implements Runnable {
    public final RecycleBinPresenter presenter;
    public final List files;
    public final int kind;

    public AlbumFileTask(RecycleBinPresenter presenter, List files, int kind) {
        this.presenter = presenter;
        this.files = files;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final ArrayList handled = new ArrayList(this.files);
        AlbumFileDaoImpl albumDao = (AlbumFileDaoImpl) GalleryHideRegistry.getAlbumDao();
        for (Object item : handled) {
            AlbumFileTQC file = (AlbumFileTQC) item;
            file.selected = false;
            if (this.kind == 0) {
                file.isBin = false;
                albumDao.insert(file);
            } else {
                TextFormatter.deleteFile(file.data);
                albumDao.delete(file);
            }
        }
        final RecycleBinActivityTQC activity = this.presenter.activity;
        // The lists back the screens' adapters, so they change on the main thread.
        activity.runOnUiThread(() -> {
            if (this.kind == 0) {
                for (Object item : handled) {
                    AlbumFileTQC file = (AlbumFileTQC) item;
                    GalleryWithFile gallery = findGallery(file.folder);
                    if (gallery != null) {
                        gallery.addAll(Collections.singletonList(file));
                        for (Object listener : GalleryHideRegistry.providerListeners) {
                            ((GalleryChangeListener) listener).onItemChanged(gallery);
                        }
                    }
                }
            }
            activity.allFiles.removeAll(handled);
            activity.selectedFiles.removeAll(handled);
            activity.updateButtons();
            activity.recycleBinAdapterTQC.notifyDataSetChanged();
        });
    }

    private static GalleryWithFile findGallery(String name) {
        for (Object item : GalleryHideRegistry.galleryFiles) {
            GalleryWithFile gallery = (GalleryWithFile) item;
            if (name != null && name.equals(gallery.getGalleryEntityTQC().name)) {
                return gallery;
            }
        }
        return null;
    }
}
