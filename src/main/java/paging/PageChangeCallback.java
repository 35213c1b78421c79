package paging;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page changes of the intruder preview pager (kind 4, owner IntruderPreviewActivityTQC). The
 * preview reads the pager's current item when it deletes a photo, so a page change needs no work
 * of its own here.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
