/*
 * Draws a horizontal divider under each visible RecyclerView child, using the colour and insets
 * from an M_2 style. It reserves a 1-pixel gap below every item except the last adapter item,
 * which gets style.d pixels instead.
 */
package app.permission;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.M_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ColoredDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    public final M_2 style;

    public ColoredDividerDecoration(M_2 style) {
        this.style = style;
        paint.setColor(style.a);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        x8.h_2.h(rect, "rect");
        x8.h_2.h(view, "view");
        x8.h_2.h(recyclerView, "recyclerView");
        x8.h_2.h(state, "state");
        // The child's adapter position is compared with the last adapter index. For an empty
        // adapter that index is -1, the same value getChildAdapterPosition returns for a view
        // without a position.
        if (recyclerView.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            rect.bottom = style.d;
        } else {
            this.style.getClass();
            rect.bottom = 1;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        x8.h_2.h(canvas, "canvas");
        x8.h_2.h(recyclerView, "recyclerView");
        x8.h_2.h(state, "state");
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            float bottom = recyclerView.getChildAt(i).getBottom();
            // Each line runs from style.b pixels in from the left to style.c pixels short of the
            // right edge, at the child's bottom. That is the top of the gap reserved in
            // getItemOffsets; the last child gets a line too.
            canvas.drawLine(this.style.b, bottom, recyclerView.getWidth() - this.style.c, bottom, this.paint);
        }
    }
}
