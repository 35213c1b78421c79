package gallery.hide;

import app.data.AlbumDao;
import app.data.AlbumFileDaoImpl;
import app.data.GalleryDao;
import app.data.GalleryDaoImpl;
import app.model.AlbumFile;
import app.model.GalleryEntity;
import gallery.hide.AlbumChangeListener;
import app.elviza.GalleryItemCallback;
import app.elviza.ElviZaInsertedCoroutine;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class GalleryHideRegistry {
    /**
     * Each DAO is obtained through a DaoSupplier: GALLERY_DAO yields the gallery entity DAO and
     * ALBUM_DAO the album file DAO.
     */
    public static final j8.i_2 galleryDaoLazy = Gu.k0(DaoSupplier.GALLERY_DAO);
    public static final j8.i_2 albumDaoLazy = Gu.k0(DaoSupplier.ALBUM_DAO);

    public static final ArrayList galleryFiles = new ArrayList<>();
    /**
     * The listener lists are copy-on-write, so each loop walks a snapshot, and listeners added or
     * removed during a callback do not disturb it.
     */
    public static final CopyOnWriteArrayList changeListeners = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList providerListeners = new CopyOnWriteArrayList<>();

    public static void addFile(GalleryWithFile galleryWithFile) {
        GalleryEntity galleryEntity = galleryWithFile.getGalleryEntityTQC();
        GalleryDao galleryDao = (GalleryDao) galleryDaoLazy.getValue();
        GalleryEntity entityToInsert = galleryWithFile.getGalleryEntityTQC();
        // The entity gets its id from the insert before the file joins the list and before any
        // listener compares ids against it.
        galleryEntity.id = ((GalleryDaoImpl) galleryDao).insert(entityToInsert);
        galleryFiles.add(galleryWithFile);

        for (GalleryProviderListener providerListener : (CopyOnWriteArrayList<GalleryProviderListener>) providerListeners) {
            GalleryItemCallback callback = (GalleryItemCallback) providerListener;
            // Callbacks of kind 0 or 1 get nothing here. Other kinds are expected to hold a
            // PhotoTQCHideActivityTQC as their target.
            switch (callback.kind) {
                case 0:
                case 1:
                    continue;
                default: {
                    // Refresh the item with the same id on the hide screen, if it is shown there
                    PhotoTQCHideActivityTQC activity = (PhotoTQCHideActivityTQC) callback.target;
                    Iterator iterator = activity.getGalleryFiles().iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // With no match, index stays at -1 and no task is started.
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
                        ElviZaInsertedCoroutine task = new ElviZaInsertedCoroutine(activity, index, null);
                        x8.h_2.m(activity.coroutineScope, null, task, 3);
                    }
                    continue;
                }
            }
        }
    }

    public static void addProviderListener(GalleryItemCallback galleryProviderListener) {
        x8.h_2.h(galleryProviderListener, "galleryProviderListener");
        // Keeps each listener registered at most once.
        if (!providerListeners.contains(galleryProviderListener)) {
            providerListeners.add(galleryProviderListener);
        }
    }

    public static void saveEntities(List albumFiles) {
        for (AlbumFile entity : (List<AlbumFile>) albumFiles) {
            ((AlbumFileDaoImpl) getAlbumDao()).insert(entity);
        }

        // Album listeners refresh only after every file in the batch is inserted. An empty list
        // still triggers the refresh.
        for (GalleryChangeListener listener : (CopyOnWriteArrayList<GalleryChangeListener>) changeListeners) {
            ((AlbumChangeListener) listener).onRefresh();
        }
    }

    public static AlbumDao getAlbumDao() {
        return (AlbumDao) albumDaoLazy.getValue();
    }

    public static GalleryWithFile findFileById(long galleryFileId) {
        Iterator iterator = galleryFiles.iterator();
        while (true) {
            Object element;
            if (iterator.hasNext()) {
                element = iterator.next();
                Long id = ((GalleryWithFile) element).getGalleryEntityTQC().id;
                // A file whose entity has no id yet never matches. The result is null when nothing
                // matches.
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
