/*
 * Puts bottomSpacing pixels of space below every RecyclerView item and no space on its left, by
 * writing these offsets into the Rect that RecyclerView passes in for each child view.
 */
package app.filegroup;

import x8.h_2;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;

    public BottomSpaceItemDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        h_2.h(rect, "rect");
        h_2.h(view, "view");
        h_2.h(recyclerView, "recyclerView");
        h_2.h(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == 0) {
            rect.left = 0;
        } else {
            rect.left = 0;
        }

        // This offset is applied to every item, the last one included, so the list also ends with
        // bottomSpacing of space.
        rect.bottom = this.bottomSpacing;
    }
}
