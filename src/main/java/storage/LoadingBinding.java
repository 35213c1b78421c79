package storage;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the Wi-Fi scan's loading screen (layout 0x7f0d00ab), built by
 * LoadingFragment2.createView from the views it looked up. The last argument is the shrinker's
 * binding-kind tag and selects nothing here.
 */
public final class LoadingBinding {
    public final ConstraintLayout root;
    public final View actionText;
    public final View back;
    public final View bannerAd;
    public final View animationView;
    public final View progressBar;
    public final View topActiveAnimation;
    public final View percentText;
    public final View labelText;
    public final View toolbar;
    public final View detailText;
    public final View statusText;
    public final View icon;

    public LoadingBinding(ConstraintLayout root, View actionText, View back, View bannerAd, View animationView,
                          View progressBar, View topActiveAnimation, View percentText, View labelText, View toolbar,
                          View detailText, View statusText, View icon, int kind) {
        this.root = root;
        this.actionText = actionText;
        this.back = back;
        this.bannerAd = bannerAd;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.topActiveAnimation = topActiveAnimation;
        this.percentText = percentText;
        this.labelText = labelText;
        this.toolbar = toolbar;
        this.detailText = detailText;
        this.statusText = statusText;
        this.icon = icon;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
