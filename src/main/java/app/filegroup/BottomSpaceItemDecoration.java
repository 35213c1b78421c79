package app.filegroup;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds only bottom space under each item; the left offset is always 0.
 */
public final class BottomSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;

    public BottomSpaceItemDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        // Both branches give 0, so the position does not change the result.
        if (position == 0) {
            rect.left = 0;
        } else {
            rect.left = 0;
        }

        rect.bottom = this.bottomSpacing;
    }
}
