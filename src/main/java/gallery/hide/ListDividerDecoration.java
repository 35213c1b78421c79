/*
 * Reserves a gap below each RecyclerView row and draws a faint line at every visible child's
 * bottom edge, from a 15dp left inset to the list's full width. Unlike FooterDividerDecoration it
 * never checks the adapter. It also leaves a 17dp gap after the last item. Sizes and the paint are
 * fixed at construction from the context's display metrics.
 */
package gallery.hide;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {

  public final Context context;
  public final int dividerHeight;
  public final float startX;
  public final Paint paint;

  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
    x8.h_2.h(rect, "rect");
    x8.h_2.h(view, "view");
    x8.h_2.h(recyclerView, "recyclerView");
    x8.h_2.h(state, "state");
    int itemPosition = recyclerView.getChildAdapterPosition(view);
    int itemCount = state.getItemCount();

    // Only the last adapter position gets the 17dp gap; every other row gets the divider height.
    if (itemPosition == itemCount - 1) {
      rect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.0F, this.context.getResources().getDisplayMetrics());
    } else {
      rect.bottom = this.dividerHeight;
    }
  }

  @Override
  public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
    x8.h_2.h(canvas, "canvas");
    x8.h_2.h(recyclerView, "recyclerView");
    x8.h_2.h(state, "state");
    int childCount = recyclerView.getChildCount();

    // Lines are drawn for every attached child, including the last one, so a line also sits above
    // the final 17dp gap.
    for (int i = 0; i < childCount; ++i) {
      View child = recyclerView.getChildAt(i);
      float y = (float) child.getBottom();
      float endX = (float) recyclerView.getWidth();
      Paint paint = this.paint;

      canvas.drawLine(this.startX, y, endX, y, paint);
    }

  }

  /**
   * The context must be non-null, because it is dereferenced at once to read display metrics.
   */
  public ListDividerDecoration(Context context) {
    this.context = context;
    // The int cast truncates 0.5dp to 0 px at density 1.0 and to 1 px at density 3.0.
    this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, this.context.getResources().getDisplayMetrics());
    this.startX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F, this.context.getResources().getDisplayMetrics());
    // Flag 1 is Paint.ANTI_ALIAS_FLAG; the colour is black with alpha 0x14 out of 0xFF.
    this.paint = new Paint(1);
    this.paint.setColor(Color.parseColor("#14000000"));
  }
}
