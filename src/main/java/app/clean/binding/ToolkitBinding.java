package app.clean.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the toolkit screen (activity_toolkit), the tools page as an activity: the
 * app-cleaner card ("recent") with its grid and "more" icon, three ad slots, the shortcut, tool and
 * secondary grids, and the toolbar.
 */
public final class ToolkitBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recentList;
    public final CardView recentCard;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final RecyclerView toolList;
    public final ImageView moreImage;
    public final RecyclerView shortcutList;
    public final RecyclerView secondaryList;
    public final Toolbar toolbar;
    public final int kind;

    public ToolkitBinding(FrameLayout root, RecyclerView recentList, CardView recentCard, FrameLayout firstFrame,
            FrameLayout secondFrame, FrameLayout thirdFrame, RecyclerView toolList, ImageView moreImage,
            RecyclerView shortcutList, RecyclerView secondaryList, Toolbar toolbar, int kind) {
        this.root = root;
        this.recentList = recentList;
        this.recentCard = recentCard;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.toolList = toolList;
        this.moreImage = moreImage;
        this.shortcutList = shortcutList;
        this.secondaryList = secondaryList;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
