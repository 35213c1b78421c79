package app.elviza;

import java.util.Iterator;

import com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.ImagePreviewActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import app.guide.BaseCleanActivity;

import battery.BatteryStatsHolder;

import gallery.hide.GalleryChangeListener;

import runtime.KotlinRuntime;

/**
 * Kind 0 expects a GalleryDetailActivityTQC host, kind 1 an ImagePreviewActivityTQC host, and any
 * other kind a PhotoTQCHideActivityTQC host.
 */
public final class GalleryItemCallback implements GalleryChangeListener {

    public final int kind;
    public final BaseCleanActivity host;

    public GalleryItemCallback(BaseCleanActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public final void onItemChanged(GalleryWithFile galleryWithFile) {
        switch (kind) {
            case 0:
                KotlinRuntime.checkNotNullParameter(galleryWithFile, "galleryWithFile");
                Long id = galleryWithFile.getGalleryEntityTQC().id;
                GalleryDetailActivityTQC activity = (GalleryDetailActivityTQC) host;
                int detailValue = GalleryDetailActivityTQC.DEFAULT_VALUE;
                // The ids are boxed Longs, so they are compared by value and null-safely, not by
                // reference. Changes to other galleries are ignored.
                if (KotlinRuntime.areEqual(id, activity.getGalleryWithFile().getGalleryEntityTQC().id)) {
                    GalleryRefreshCoroutine coroutine = new GalleryRefreshCoroutine(activity, null);
                    KotlinRuntime.launch(activity.uiScope, null, coroutine, 3);
                }
                return;
            case 1:
                KotlinRuntime.checkNotNullParameter(galleryWithFile, "galleryWithFile");
                Long id2 = galleryWithFile.getGalleryEntityTQC().id;
                ImagePreviewActivityTQC activity2 = (ImagePreviewActivityTQC) host;
                BatteryStatsHolder companion1 = ImagePreviewActivityTQC.Companion;
                // The preview reloads only when the changed entry has the same id as the one on
                // screen.
                if (KotlinRuntime.areEqual(id2, activity2.getGalleryEntity2().getGalleryEntityTQC().id)) {
                    ImagePreviewInitCoroutine coroutine2 =
                            new ImagePreviewInitCoroutine(activity2, null);
                    KotlinRuntime.launch(activity2.uiScope, null, coroutine2, 3);
                }
                return;
            default:
                KotlinRuntime.checkNotNullParameter(galleryWithFile, "galleryWithFile");
                PhotoTQCHideActivityTQC activity3 = (PhotoTQCHideActivityTQC) host;
                int trashPage = PhotoTQCHideActivityTQC.TRASH_PAGE_INDEX;
                // Linear search for the first trash entry with the same id. For ids [7, 9, 9] and
                // a changed id 9, index is 1; when nothing matches, index is -1.
                int index = 0;
                Iterator iter = activity3.getTrashFiles().iterator();
                while (true) {
                    if (!iter.hasNext()) {
                        index = -1;
                        break;
                    } else if (KotlinRuntime.areEqual(
                                ((GalleryWithFile) iter.next()).getGalleryEntityTQC().id,
                                galleryWithFile.getGalleryEntityTQC().id)) {
                        break;
                    } else {
                        index++;
                    }
                }
                // Only a file that is in the trash list triggers an update, and the update
                // receives the position found.
                if (index != -1) {
                    ElviZaChangedCoroutine coroutine3 =
                            new ElviZaChangedCoroutine(activity3, index, null);
                    KotlinRuntime.launch(activity3.uiScope, null, coroutine3, 3);
                }
        }
    }

    public final void onItemDeleted(GalleryWithFile galleryWithFile) {
        // Deletions are ignored for kinds 0 and 1; only the hide screen refreshes.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                PhotoTQCHideActivityTQC activity = (PhotoTQCHideActivityTQC) host;
                KotlinRuntime.launch(activity.uiScope, null,
                        new ElviZaRefreshCoroutine(activity, null), 3);
        }
    }
}
