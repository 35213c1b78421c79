/*
 * Spaces RecyclerView items by putting bottomSpacing below every item and leftSpacing on the left
 * of every item except the first, writing these offsets into the Rect passed in for each child
 * view.
 */
package app.filegroup;

import x8.h_2;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;
    public final int leftSpacing;

    public SpaceItemDecoration(int bottomSpacing, int leftSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.leftSpacing = leftSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        h_2.h(rect, "rect");
        h_2.h(view, "view");
        h_2.h(recyclerView, "recyclerView");
        h_2.h(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        // getChildAdapterPosition gives -1 (NO_POSITION) for a view with no adapter position;
        // since that is not 0, such a view also gets leftSpacing.
        if (position == 0) {
            rect.left = 0;
        } else {
            rect.left = this.leftSpacing;
        }

        rect.bottom = this.bottomSpacing;
    }
}
