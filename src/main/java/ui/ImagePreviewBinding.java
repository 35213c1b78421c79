package ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding of the full-screen image preview (the layout ShowAbleImageListActivityTQC
 * inflates): the root and the pager that pages through the group's images.
 */
public final class ImagePreviewBinding {
    public final ConstraintLayout root;
    public final ViewPager previewPager;

    public ImagePreviewBinding(ConstraintLayout root, ViewPager previewPager) {
        this.root = root;
        this.previewPager = previewPager;
    }
}
