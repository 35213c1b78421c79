package app.permission;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a hairline under every visible row, starting at lineStart, and reserves a larger gap below
 * the last row.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final float lineStart;
    public final int dividerHeight;
    public final Paint paint;

    public DividerDecoration(Context mContext) {
        x8.h_2.h(mContext, "mContext");
        context = mContext;
        // Lề trái của line: 64dp
        this.lineStart = (int) (64 * mContext.getResources().getDisplayMetrics().density + 0.5f);
        // Khoảng cách giữa các item: 0.5dp
        this.dividerHeight = (int) (0.5f * mContext.getResources().getDisplayMetrics().density + 0.5f);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        // Màu đen với alpha rất thấp
        this.paint.setColor(Color.parseColor("#14000000"));
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        x8.h_2.h(rect, "rect");
        x8.h_2.h(view, "view");
        x8.h_2.h(recyclerView, "recyclerView");
        x8.h_2.h(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        int lastPosition = state.getItemCount() - 1;
        // Item cuối cùng có khoảng trống 60dp phía dưới
        if (position == lastPosition) {
            // Recomputed on every call, e.g. density 2 gives 120px.
            rect.bottom = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        } else {
            rect.bottom = dividerHeight;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        x8.h_2.h(canvas, "canvas");
        x8.h_2.h(recyclerView, "recyclerView");
        x8.h_2.h(state, "state");
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The line sits on the child's bottom edge, at the top of the gap reserved in getItemOffsets().
            float bottom = recyclerView.getChildAt(i).getBottom();
            float width = recyclerView.getWidth();
            Paint paint = this.paint;
            // Vẽ line từ lineStart đến hết width (không có padding phải)
            canvas.drawLine(this.lineStart, bottom, width, bottom, paint);
        }
    }
}
