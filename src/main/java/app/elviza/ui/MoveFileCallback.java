package app.elviza.ui;

import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import photo.dialog.MoveToAlbumDialogFragment;

/** What the "move to gallery" sheet needs to move the files once a gallery is picked. */
public final class MoveFileCallback {
    public final DialogHelper helper;
    public final GalleryWithFile sourceGallery;
    public final GalleryResultListener resultListener;
    public final MoveToAlbumDialogFragment fragment;

    public MoveFileCallback(DialogHelper helper, GalleryWithFile sourceGallery, GalleryResultListener resultListener, MoveToAlbumDialogFragment fragment) {
        this.helper = helper;
        this.sourceGallery = sourceGallery;
        this.resultListener = resultListener;
        this.fragment = fragment;
    }
}
