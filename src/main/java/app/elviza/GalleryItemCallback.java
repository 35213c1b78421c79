/*
 * Gallery change listener shared by three screens chosen by `kind`. Each change is matched against
 * what the screen shows, and only a match launches a coroutine in that screen's uiScope. Kind 0
 * refreshes GalleryDetailActivityTQC when the changed gallery is the one on display, and kind 1
 * reinitializes ImagePreviewActivityTQC the same way. Other kinds find the changed item's position
 * in PhotoTQCHideActivityTQC's trash list and pass that index on. Deletions cause a refresh only
 * on the trash screen.
 */
package app.elviza;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import java.util.Iterator;

import com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.ImagePreviewActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import app.guide.BaseCleanActivity;

import app.stats.BatteryStatsHolder;

import gallery.hide.GalleryChangeListener;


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
                Intrinsics.checkNotNullParameter(galleryWithFile, "galleryWithFile");
                // Ids are boxed Longs, and Intrinsics.areEqual compares them by value and accepts
                // nulls, where == would compare references.
                Long id = galleryWithFile.getGalleryEntityTQC().id;
                GalleryDetailActivityTQC activity = (GalleryDetailActivityTQC) host;
                int detailValue = GalleryDetailActivityTQC.INITIAL_VALUE;
                if (Intrinsics.areEqual(id, activity.getGalleryWithFile().getGalleryEntityTQC().id)) {
                    GalleryRefreshCoroutine coroutine = new GalleryRefreshCoroutine(activity, null);
                    BuildersKt.launch(activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(galleryWithFile, "galleryWithFile");
                Long id2 = galleryWithFile.getGalleryEntityTQC().id;
                ImagePreviewActivityTQC activity2 = (ImagePreviewActivityTQC) host;
                BatteryStatsHolder companion1 = ImagePreviewActivityTQC.Companion;
                // A change to a different gallery leaves the preview untouched.
                if (Intrinsics.areEqual(id2, activity2.getGalleryEntity().getGalleryEntityTQC().id)) {
                    ImagePreviewInitCoroutine coroutine2 =
                            new ImagePreviewInitCoroutine(activity2, null);
                    BuildersKt.launch(activity2.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine2);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(galleryWithFile, "galleryWithFile");
                PhotoTQCHideActivityTQC activity3 = (PhotoTQCHideActivityTQC) host;
                int trashPage = PhotoTQCHideActivityTQC.TRASH_PAGE_INDEX;
                // Linear search by id: with trash ids [7, 9, 12] and a changed id of 9, the loop
                // stops with index 1; with no match it ends at -1.
                int index = 0;
                Iterator iter = activity3.getTrashFiles().iterator();
                while (true) {
                    if (!iter.hasNext()) {
                        index = -1;
                        break;
                    } else if (Intrinsics.areEqual(
                                ((GalleryWithFile) iter.next()).getGalleryEntityTQC().id,
                                galleryWithFile.getGalleryEntityTQC().id)) {
                        // Breaking keeps index at the first match, so with duplicate ids the
                        // earliest entry wins.
                        break;
                    } else {
                        index++;
                    }
                }
                // An item not in the trash list launches nothing.
                if (index != -1) {
                    ElviZaChangedCoroutine coroutine3 =
                            new ElviZaChangedCoroutine(activity3, index, null);
                    BuildersKt.launch(activity3.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine3);
                }
        }
    }

    /**
     * Kinds 0 and 1 ignore deletions; only the trash screen reloads, without looking at which item
     * went.
     */
    public final void onItemDeleted(GalleryWithFile galleryWithFile) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                PhotoTQCHideActivityTQC activity = (PhotoTQCHideActivityTQC) host;
                BuildersKt.launch(activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ElviZaRefreshCoroutine(activity, null));
        }
    }
}
