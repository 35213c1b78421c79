package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the scan-result block (the per-group rows of the cache screen), built by hand in
 * CacheResultFragment.onCreateView in constructor order. The views are kept as plain objects, so
 * every reader casts to the view type it needs.
 */
public final class ScanFilesLayoutBinding {
    public final ConstraintLayout rootLayout;
    public final Object tempCountText;
    public final Object tempSizeText;
    public final Object tempLayout;
    public final Object logLayout;
    public final Object apkLayout;
    public final Object apkCountText;
    public final Object apkSizeText;
    public final Object obbLayout;
    public final Object obbCountText;
    public final Object obbSizeText;
    public final Object totalLabelText;
    public final Object logCountText;
    public final Object logSizeText;
    public final ConstraintLayout resultLayout;

    public ScanFilesLayoutBinding(ConstraintLayout rootLayout, View tempCountText, View tempSizeText, View tempLayout, View logLayout, View apkLayout, View apkCountText, View apkSizeText, View obbLayout, View obbCountText, View obbSizeText, View totalLabelText, View logCountText, View logSizeText, ConstraintLayout resultLayout) {
        this.rootLayout = rootLayout;
        this.tempCountText = tempCountText;
        this.tempSizeText = tempSizeText;
        this.tempLayout = tempLayout;
        this.logLayout = logLayout;
        this.apkLayout = apkLayout;
        this.apkCountText = apkCountText;
        this.apkSizeText = apkSizeText;
        this.obbLayout = obbLayout;
        this.obbCountText = obbCountText;
        this.obbSizeText = obbSizeText;
        this.totalLabelText = totalLabelText;
        this.logCountText = logCountText;
        this.logSizeText = logSizeText;
        this.resultLayout = resultLayout;
    }
}
