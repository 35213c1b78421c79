package ui;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * View binding of the notification ignore list (layout activity_ignore_list): the toolbar frame
 * with the search field over the toolbar, progress, list and empty text.
 */
public final class AppListBinding {
    public final ConstraintLayout root;
    public final FrameLayout toolbarFrame;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialSearchView searchView;
    public final Toolbar toolbar;
    public final TextView emptyText;

    public AppListBinding(ConstraintLayout root, FrameLayout toolbarFrame, ProgressBar progressBar, RecyclerView recyclerView, MaterialSearchView searchView, Toolbar toolbar, TextView emptyText) {
        this.root = root;
        this.toolbarFrame = toolbarFrame;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
