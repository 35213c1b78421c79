/*
 * Sets spacing offsets around each RecyclerView item laid out by a grid or staggered-grid manager.
 * For each view it reads the span count and takes the horizontal and vertical spacing from the
 * fixed fields, or from the entry for the item's view type when typeSpacings has entries. It then
 * works out from the adapter position whether the item sits on a top, bottom, left or right edge,
 * and sizes the offset rectangle from those flags.
 */
package app.ui;

import x8.h_2;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Item offsets decoration for a grid, with horizontal and vertical spacings and optional edges.
 */
public final class GridOffsetsItemDecoration extends RecyclerView.ItemDecoration {

    public int horizontalSpacing;
    public int verticalSpacing;
    /**
     * Keyed by adapter view type; any entry here switches both spacings to the per-type lookup.
     */
    public final SparseArray typeSpacings = new SparseArray<>();
    public final boolean applyInsets;

    public final int orientation;
    public final boolean includeEdges;

    /**
     * Lower bound for the bottom offset of last-row items when insets are applied.
     */
    public int edgeSpacing;

    public GridOffsetsItemDecoration() {
        // Orientation 1 treats items as filling rows of spanCount; 0 treats them as filling
        // columns.
        this.orientation = 1;
        this.includeEdges = true;
        this.applyInsets = true;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        h_2.h(rect, "outRect");
        h_2.h(view, "view");
        h_2.h(recyclerView, "parent");
        h_2.h(state, "state");
        int spanCount;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            throw new UnsupportedOperationException("The GridOffsetsItemDecoration can only be used with GridLayoutManager or StaggeredGridLayoutManager");
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        h_2.e(adapter);
        int itemCount = adapter.getItemCount();
        int position = recyclerView.getChildAdapterPosition(view);
        int horizontalSpacing;
        if (typeSpacings.size() == 0) {
            horizontalSpacing = this.horizontalSpacing;
        } else {
            int viewPosition = recyclerView.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
            h_2.e(adapter2);
            horizontalSpacing = e.i_2.m(typeSpacings.get(adapter2.getItemViewType(viewPosition)));
        }
        int verticalSpacing;
        if (typeSpacings.size() == 0) {
            verticalSpacing = this.verticalSpacing;
        } else {
            int viewPosition = recyclerView.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
            h_2.e(adapter3);
            verticalSpacing = e.i_2.m(typeSpacings.get(adapter3.getItemViewType(viewPosition)));
        }
        // The edge tests assume each item takes one cell, so its position alone fixes its row and
        // column.
        boolean isTopEdge = this.orientation == 1 ? position < spanCount : position % spanCount == 0;
        boolean isBottomEdge;
        if (this.orientation == 1) {
            int i = itemCount % spanCount;
            // The last row starts at itemCount minus the size of that row. With spanCount 3 and 10
            // items the last row holds 1 item, so only position 9 is on the bottom; with 9 items,
            // positions 6 to 8 are.
            if (position < itemCount - (i == 0 ? spanCount : i)) {
                isBottomEdge = false;
            } else {
                isBottomEdge = true;
            }
        } else {
            isBottomEdge = (position + 1) % spanCount == 0;
        }
        boolean isLeftEdge = this.orientation == 1 ? position % spanCount == 0 : position < spanCount;
        boolean isRightEdge;
        if (this.orientation == 1) {
            isRightEdge = (position + 1) % spanCount == 0;
        } else {
            int i2 = itemCount % spanCount;
            if (position < itemCount - (i2 != 0 ? i2 : spanCount)) {
                isRightEdge = false;
            } else {
                isRightEdge = true;
            }
        }
        // By default each item gets spacing only on its right and bottom, so neighbouring items
        // share a single gap.
        rect.set(0, 0, horizontalSpacing, verticalSpacing);
        if (this.applyInsets) {
            rect.top = isTopEdge ? verticalSpacing : 0;
            rect.left = isLeftEdge ? horizontalSpacing : 0;
            rect.right = horizontalSpacing;
            if (isBottomEdge) {
                // A last-row item keeps at least edgeSpacing below it, e.g. spacing 8 and
                // edgeSpacing 24 give a bottom offset of 24.
                verticalSpacing = (int) Math.max((double) verticalSpacing, (double) this.edgeSpacing);
            }
            rect.bottom = verticalSpacing;
        }
        // Without edges, the trailing outer side loses its gap: the bottom for the last row in
        // orientation 1, the right for the last column in orientation 0.
        if (!this.includeEdges) {
            if (this.orientation == 1 && isBottomEdge) {
                rect.bottom = 0;
            } else if (this.orientation == 0 && isRightEdge) {
                rect.right = 0;
            }
        }
    }
}
