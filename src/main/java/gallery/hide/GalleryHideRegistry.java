/*
 * Holds process-wide static state for hidden gallery entries: two lazily fetched DAOs, an
 * in-memory list of gallery records, and two listener lists. addFile persists a gallery entity,
 * keeps the record in memory and notifies the provider callbacks. saveEntities inserts album files
 * and then asks each album change listener to refresh. findFileById searches only the records
 * added through addFile in this process. The DAOs are resolved on first use, so the application
 * instance must already hold its database by then.
 */
package gallery.hide;

import app.data.AlbumDao;
import app.data.AlbumFileDaoImpl;
import app.data.GalleryDao;
import app.data.GalleryDaoImpl;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC;
import app.elviza.GalleryItemCallback;
import app.elviza.ElviZaInsertedCoroutine;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class GalleryHideRegistry {
    /**
     * Kotlin's default lazy mode runs the supplier once under a lock, so concurrent first callers
     * share one DAO.
     */
    public static final Lazy galleryDaoLazy = LazyKt.lazy(DaoSupplier.GALLERY_DAO);
    public static final Lazy albumDaoLazy = LazyKt.lazy(DaoSupplier.ALBUM_DAO);
    /** The gallery DAO under the name the rename task reads. */
    public static final Lazy galleryDao = galleryDaoLazy;

    /**
     * Unlike the listener lists, this is a plain ArrayList, so callers that add to it and search
     * it from different threads must coordinate themselves.
     */
    public static final ArrayList galleryFiles = new ArrayList<>();
    /**
     * CopyOnWriteArrayList lets dispatch loops iterate a snapshot while listeners are added or
     * removed concurrently.
     */
    public static final CopyOnWriteArrayList changeListeners = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList providerListeners = new CopyOnWriteArrayList<>();
    /** The gallery listeners under the name the rename task reads. */
    public static final CopyOnWriteArrayList listeners = providerListeners;

    public static void addFile(GalleryWithFile galleryWithFile) {
        GalleryEntityTQC galleryEntity = galleryWithFile.getGalleryEntityTQC();
        GalleryDao galleryDao = (GalleryDao) galleryDaoLazy.getValue();
        GalleryEntityTQC entityToInsert = galleryWithFile.getGalleryEntityTQC();
        // The inserted row id is written back before the record joins galleryFiles, so
        // findFileById can match the record right after this call.
        galleryEntity.id = ((GalleryDaoImpl) galleryDao).insertAndReturnId(entityToInsert);
        galleryFiles.add(galleryWithFile);

        for (GalleryChangeListener providerListener : (CopyOnWriteArrayList<GalleryChangeListener>) providerListeners) {
            GalleryItemCallback callback = (GalleryItemCallback) providerListener;
            // Callbacks of kind 0 and 1 are skipped. Every other kind must have a
            // PhotoTQCHideActivityTQC as its host, because the host is cast unchecked.
            switch (callback.kind) {
                case 0:
                case 1:
                    continue;
                default: {
                    // Refresh the item with the same id on the hide screen, if it is shown there
                    PhotoTQCHideActivityTQC activity = (PhotoTQCHideActivityTQC) callback.host;
                    // Walks the activity's trash list and counts positions until an entry's id
                    // equals the new entity's id; index becomes -1 when none matches.
                    Iterator iterator = activity.getTrashFiles().iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (x8.h_2.b(((GalleryWithFile) iterator.next()).getGalleryEntityTQC().id,
                                galleryWithFile.getGalleryEntityTQC().id)) {
                            break;
                        }
                        index++;
                    }
                    if (index != -1) {
                        // The refresh runs on the activity's uiScope with the position found, so
                        // it follows that scope's dispatcher and lifecycle.
                        ElviZaInsertedCoroutine task = new ElviZaInsertedCoroutine(activity, index, null);
                        BuildersKt.launch(activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    }
                    continue;
                }
            }
        }
    }

    public static void addProviderListener(GalleryItemCallback galleryProviderListener) {
        x8.h_2.h(galleryProviderListener, "galleryProviderListener");
        // The contains check stops a callback that registers twice from being notified twice for
        // each addFile.
        if (!providerListeners.contains(galleryProviderListener)) {
            providerListeners.add(galleryProviderListener);
        }
    }

    public static void saveEntities(List albumFiles) {
        // Rows are inserted one at a time and the listeners are notified once after all inserts.
        // Listeners are still notified when the list is empty.
        for (AlbumFileTQC entity : (List<AlbumFileTQC>) albumFiles) {
            ((AlbumFileDaoImpl) getAlbumDao()).insert(entity);
        }

        for (AlbumChangeListener listener : (CopyOnWriteArrayList<AlbumChangeListener>) changeListeners) {
            ((AlbumChangeListener) listener).onRefresh();
        }
    }

    public static AlbumDao getAlbumDao() {
        return (AlbumDao) albumDaoLazy.getValue();
    }

    /** The album DAO under the name the rename task calls. */
    public static AlbumDao albumDao() {
        return getAlbumDao();
    }

    /**
     * Returns the first record whose entity id equals galleryFileId, or null when none does;
     * records whose id is still null never match. With ids [null, 5, 7] and a search for 7, the
     * first two are skipped and the third is returned.
     */
    public static GalleryWithFile findFileById(long galleryFileId) {
        Iterator iterator = galleryFiles.iterator();
        while (true) {
            Object element;
            if (iterator.hasNext()) {
                element = iterator.next();
                Long id = ((GalleryWithFile) element).getGalleryEntityTQC().id;
                if (id == null || id.longValue() != galleryFileId) {
                    continue;
                }
            } else {
                element = null;
            }
            return (GalleryWithFile) element;
        }
    }
}
