/*
 * Draws a faint line under each RecyclerView child and reserves space below items so the line has
 * room. The constructor turns its dp sizes into pixels once, and getItemOffsets and onDraw read
 * those fields on every layout and draw pass; the last adapter item gets a larger bottom gap
 * instead of the divider gap.
 */
package app.filelist;

import x8.h_2;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.DisplayUtils;

public final class BottomDividerDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final float inset;
    public final int dividerHeight;
    public final Paint paint;

    public BottomDividerDecoration(Context mContext) {
        h_2.h(mContext, "mContext");
        this.context = mContext;
        this.inset = DisplayUtils.dpToPx(mContext, 64.0f);
        this.dividerHeight = DisplayUtils.dpToPx(mContext, 0.5f);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the color is a mostly transparent black, so the line
        // shows as a soft gray.
        Paint paint = new Paint(1);
        paint.setColor(Color.parseColor("#14000000"));
        this.paint = paint;
    }

    // Item offsets: thin divider below each item, extra space below the last one.
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        h_2.h(rect, "rect");
        h_2.h(view, "view");
        h_2.h(recyclerView, "recyclerView");
        h_2.h(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        // Example: with 10 items, position 9 gets a 60 dp bottom gap and positions 0 to 8 get the
        // half-dp divider gap.
        if (position == state.getItemCount() - 1) {
            rect.bottom = DisplayUtils.dpToPx(this.context, 60.0f);
        } else {
            rect.bottom = this.dividerHeight;
        }
    }

    // Draws a divider line under each child, starting at the inset.
    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        h_2.h(canvas, "canvas");
        h_2.h(recyclerView, "recyclerView");
        h_2.h(state, "state");
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The line sits at the child's bottom edge, the top of the gap from getItemOffsets,
            // and runs from the inset to the list's right edge.
            float bottom = recyclerView.getChildAt(i).getBottom();
            float width = recyclerView.getWidth();
            float paddingLeft = this.inset;
            canvas.drawLine(paddingLeft, bottom, width, bottom, this.paint);
        }
    }
}
