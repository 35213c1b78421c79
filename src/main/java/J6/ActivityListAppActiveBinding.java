package J6;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the battery-draining apps screen: banner frame, empty text, progress, list,
 * toolbar and the finish button. kind tells which layout built it (1: activity_list_app_active).
 */
public final class ActivityListAppActiveBinding {
    public final RelativeLayout root;
    public final FrameLayout bannerLayout;
    public final TextView emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView scanButton;
    public final int kind;

    public ActivityListAppActiveBinding(RelativeLayout root, FrameLayout bannerLayout, TextView emptyView, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView scanButton, int kind) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.scanButton = scanButton;
        this.kind = kind;
    }
}
