package p;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the splash layout (activity_splash): the privacy screen shown on the first open
 * (policy text and start button) and the loading screen with its progress bar. The views are kept
 * as the Objects the binding is built with; the screen casts each to its view class.
 */
public final class AppListBinding implements ViewBinding {
    public final View root;
    public final Object privacyLayout;
    public final Object loadingLayout;
    public final Object progressIndicator;
    public final Object rootLayout;
    public final Object privacyText;
    public final Object startButton;
    public final int kind;

    public AppListBinding(View root, Object privacyLayout, Object loadingLayout, Object progressIndicator,
            Object rootLayout, Object privacyText, Object startButton, int kind) {
        this.root = root;
        this.privacyLayout = privacyLayout;
        this.loadingLayout = loadingLayout;
        this.progressIndicator = progressIndicator;
        this.rootLayout = rootLayout;
        this.privacyText = privacyText;
        this.startButton = startButton;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
