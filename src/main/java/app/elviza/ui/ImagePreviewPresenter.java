package app.elviza.ui;

import app.contract.ImagePreviewContract;
import app.guide.BaseCleanActivity;

import java.util.List;

/** Actions of the image viewer; after a delete, move or unhide the viewer redraws its pages. */
public final class ImagePreviewPresenter implements GalleryResultListener {
    public final BaseCleanActivity activity;
    public final ImagePreviewContract contract;
    public final DialogHelper handler = new DialogHelper();

    public ImagePreviewPresenter(BaseCleanActivity activity, ImagePreviewContract contract) {
        this.activity = activity;
        this.contract = contract;
    }

    @Override
    public final void onResult(List list) {
        this.contract.refreshPreview();
    }
}
