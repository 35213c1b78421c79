/*
 * Supplies objects for the photo hide screen on demand, chosen by the type fixed at construction.
 * Type 0 makes a new HideActivityPresenter over the activity. Any other type makes a
 * HideGalleryAdapter from the presenter the activity already holds and from its trash file list,
 * so the presenter delegate must be readable before an adapter is built.
 */
package app.elviza;

import kotlin.Lazy;
import app.elviza.ui.HideActivityPresenter;
import app.album.HideGalleryAdapter;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ElviZaAdapterFactory extends Lambda implements Function0 {
    /**
     * Selector read on every invoke; 0 is the only value handled apart, and every other value
     * falls through to the adapter.
     */
    public final int type;
    public final PhotoTQCHideActivityTQC activity;

    public ElviZaAdapterFactory(PhotoTQCHideActivityTQC photoTQCHideActivityTQC, int i) {
        super(0);
        this.type = i;
        this.activity = photoTQCHideActivityTQC;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        PhotoTQCHideActivityTQC photoTQCHideActivityTQC = this.activity;
        // Type 0 builds the presenter, any other type the gallery adapter
        switch (i) {
            case 0:
                return new HideActivityPresenter(photoTQCHideActivityTQC);
            default:
                int i2 = PhotoTQCHideActivityTQC.TRASH_PAGE_INDEX;
                // The presenter is read through the activity's lazy delegate, so the adapter gets
                // the presenter that delegate holds rather than a second one.
                HideActivityPresenter presenter = (HideActivityPresenter) photoTQCHideActivityTQC.presenter$delegate.getValue();
                // The trash list is fetched once, at construction time, and handed to the adapter.
                List list = photoTQCHideActivityTQC.getTrashFiles();
                return new HideGalleryAdapter(presenter, photoTQCHideActivityTQC, list);
        }
    }
}
