package views;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the suggested-apps list (fragment_locked_apps): the empty state, the progress bar, the
 * empty image, the list, its caption and the action button. Kind is the layout's number in the
 * shrinker's merged bindings (18).
 */
public final class AppListBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout emptyLayout;
    public final ProgressBar progressBar;
    public final ImageView emptyImage;
    public final RecyclerView recyclerView;
    public final TextView caption;
    public final ConstraintLayout actionButton;
    public final int kind;

    public AppListBinding(ConstraintLayout root, ConstraintLayout emptyLayout, ProgressBar progressBar, ImageView emptyImage,
                          RecyclerView recyclerView, TextView caption, ConstraintLayout actionButton, int kind) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.caption = caption;
        this.actionButton = actionButton;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
