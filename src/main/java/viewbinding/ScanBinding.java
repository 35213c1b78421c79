package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the cache scan screen, built by CacheCleanFragment.onCreateView in the layout's
 * order; the last argument tells which screen built it. The views are kept as plain objects, so
 * ScanIconProvider casts each to the view type it needs.
 */
public final class ScanBinding {
    public final ConstraintLayout root;
    public final Object headerLayout;
    public final Object scanCacheFinishIcon;
    public final Object cacheProgressBar;
    public final Object cacheText;
    public final Object iconsBinding;
    public final Object backIcon;
    public final Object memoryLayout;
    public final Object contentLayout;
    public final Object memoryFormatText;
    public final Object memorySizeText;
    public final Object progressBar;
    public final Object statusText;
    public final int kind;

    public ScanBinding(ConstraintLayout root, Object headerLayout, Object scanCacheFinishIcon, Object cacheProgressBar, Object cacheText, Object iconsBinding, Object backIcon, Object memoryLayout, Object contentLayout, Object memoryFormatText, Object memorySizeText, Object progressBar, Object statusText, int kind) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.scanCacheFinishIcon = scanCacheFinishIcon;
        this.cacheProgressBar = cacheProgressBar;
        this.cacheText = cacheText;
        this.iconsBinding = iconsBinding;
        this.backIcon = backIcon;
        this.memoryLayout = memoryLayout;
        this.contentLayout = contentLayout;
        this.memoryFormatText = memoryFormatText;
        this.memorySizeText = memorySizeText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
