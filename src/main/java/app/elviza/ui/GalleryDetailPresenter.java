package app.elviza.ui;

import android.content.Intent;

import app.guide.BaseCleanActivity;

import com.zalravex.solution.phone.clean.elviza.activity.AlbumActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import contract.GalleryDetailContract;

import gallery.hide.HiddenDirPaths;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Actions of one gallery's detail screen. It opens the picker (hidden files go to
 * {@link #lazyAlbumDialog}, the gallery's hide folder), and refreshes the screen when a delete,
 * move or unhide it started has finished.
 */
public final class GalleryDetailPresenter implements GalleryResultListener {
    public final BaseCleanActivity activity;
    public final GalleryDetailContract contract;
    public final DialogHelper handler = new DialogHelper();
    public GalleryWithFile galleryFile;
    /** The folder this gallery's files are moved into when hidden. */
    public final Lazy lazyAlbumDialog = LazyKt.lazy(() -> HiddenDirPaths.getHideDirPath(this.galleryFile));

    public GalleryDetailPresenter(BaseCleanActivity activity, GalleryDetailContract contract) {
        this.activity = activity;
        this.contract = contract;
    }

    /** The grid shows list; the menu's "select" is offered only while it holds files. */
    public final void loadImage(List list) {
        GalleryDetailActivityTQC detail = (GalleryDetailActivityTQC) this.contract;
        if (detail.galleryAdapter != null) {
            detail.galleryAdapter.notifyDataSetChanged();
        }
        detail.invalidateOptionsMenu();
    }

    /** Opens the picker of the phone's pictures and videos. */
    public final void openAlbum() {
        this.activity.startActivity(new Intent(this.activity, AlbumActivityTQC.class));
    }

    @Override
    public final void onResult(List list) {
        GalleryDetailActivityTQC detail = (GalleryDetailActivityTQC) this.contract;
        detail.hideEditLayout();
        GalleryDetailActivityTQC.updateState(detail);
    }
}
