package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the similar-photo screen (layout 0x7f0d0042), built by hand in
 * PrineViaActivityTQC.onCreate in constructor order. The views are kept as plain objects, so every
 * reader casts to the view type it needs. The last argument tells which screen built it.
 */
public final class SettingBinding {
    public final ConstraintLayout root;
    public final Object adContainer;
    public final Object appBarLayout;
    public final Object constraintLayout;
    public final Object bottomLayout;
    public final Object emptyText;
    public final Object progressBar;
    public final Object countText;
    public final Object selectionLabel;
    public final Object recyclerView;
    public final Object switchCompat;
    public final Object toolbar;
    /** The delete button: the screen sets its click and the loaders its enabled state. */
    public final Object actionButton;
    public final Object titleText;
    public final int kind;

    public SettingBinding(ConstraintLayout root, Object adContainer, Object appBarLayout, Object constraintLayout, Object bottomLayout, Object emptyText, Object progressBar, Object countText, Object selectionLabel, Object recyclerView, Object switchCompat, Object toolbar, Object actionButton, Object titleText, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.bottomLayout = bottomLayout;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.countText = countText;
        this.selectionLabel = selectionLabel;
        this.recyclerView = recyclerView;
        this.switchCompat = switchCompat;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.kind = kind;
    }

    public final View getRoot() {
        return this.root;
    }
}
