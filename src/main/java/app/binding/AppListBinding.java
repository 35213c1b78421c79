package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the notification organizer screen (layout activity_notification_organizer).
 */
public final class AppListBinding {
    public final ConstraintLayout root;
    public final TextView clearButton;
    public final ConstraintLayout mainLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView countText;
    public final LinearLayout noContentText;

    public AppListBinding(ConstraintLayout root, TextView clearButton, ConstraintLayout mainLayout, RecyclerView recyclerView, Toolbar toolbar, TextView countText, LinearLayout noContentText) {
        this.root = root;
        this.clearButton = clearButton;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.countText = countText;
        this.noContentText = noContentText;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
