/*
 * Zero-argument Kotlin function used to supply values for GalleryDetailActivityTQC, chosen by
 * `kind`. Kind 0 builds a GalleryDetailPresenter bound to the activity. Other kinds look up the
 * GalleryWithFile whose id arrived in the launching intent and never return null.
 */
package app.elviza;

import com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import gallery.hide.GalleryHideRegistry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.elviza.ui.GalleryDetailPresenter;

public final class GalleryFileSupplier extends Lambda implements Function0 {

    public final GalleryDetailActivityTQC activity;
    public final int kind;

    public GalleryFileSupplier(GalleryDetailActivityTQC activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                GalleryDetailActivityTQC activity = this.activity;
                // The activity fills both constructor parameters of the presenter.
                return new GalleryDetailPresenter(activity, activity);
            default:
                Lazy lazy = GalleryHideRegistry.galleryDaoLazy;
                // -1 is the fallback when the intent lacks the extra, so the lookup is then made
                // with id -1.
                long id = this.activity.getIntent().getLongExtra("galleryEntity", -1L);
                GalleryWithFile file = GalleryHideRegistry.findFileById(id);
                // A failed lookup yields a fresh empty GalleryWithFile instead of null, so callers
                // can dereference the result directly.
                return file == null ? new GalleryWithFile() : file;
        }
    }
}
