package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the app lists (app manager, kind 0, and apps with sensitive permissions, kind
 * 10): banner frame, empty text, progress, list, toolbar and, for the app manager, the uninstall
 * button.
 */
public final class AppManagerBinding {
    public final RelativeLayout root;
    public final FrameLayout bannerLayout;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView actionButton;
    public final int kind;

    public AppManagerBinding(RelativeLayout root, FrameLayout bannerLayout, TextView emptyText, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView actionButton, int kind) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.kind = kind;
    }

    public AppManagerBinding(RelativeLayout root, FrameLayout bannerLayout, TextView emptyText, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, int kind) {
        this(root, bannerLayout, emptyText, progressBar, recyclerView, toolbar, null, kind);
    }
}
