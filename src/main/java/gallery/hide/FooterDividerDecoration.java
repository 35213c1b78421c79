/*
 * Reserves a gap below each row of a RecyclerView and draws a thin line at each visible child's
 * bottom edge. The line runs from a 70dp left inset to the list's full width. The last item gets a
 * 60dp gap instead of the divider height. Drawing is skipped when the AlbumFileAdapter reports
 * that it hides dividers. Pixel sizes and the paint are computed once in the constructor from the
 * context's display metrics, so they do not follow later density changes.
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

import app.album.AlbumFileAdapter;

public final class FooterDividerDecoration extends RecyclerView.ItemDecoration {

  public final Context context;
  public final Paint paint;
  public final int dividerHeight;
  public final float startX;


  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
    x8.h_2.h(rect, "rect");
    x8.h_2.h(view, "view");
    x8.h_2.h(recyclerView, "recyclerView");
    x8.h_2.h(state, "state");
    // A view without an adapter position yields -1, and that matches itemCount - 1 only when the
    // state reports zero items.
    int itemPosition = recyclerView.getChildAdapterPosition(view);
    int itemCount = state.getItemCount();
    if (itemPosition == itemCount - 1) {
      Context context = this.context;
      // The 60dp value is converted to pixels and truncated by the int cast; at density 3.0 it
      // gives 180 px.
      rect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0F, context.getResources().getDisplayMetrics());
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
    // The cast requires the list's adapter to be an AlbumFileAdapter or null; any other adapter
    // type throws ClassCastException here.
    AlbumFileAdapter adapter = (AlbumFileAdapter) recyclerView.getAdapter();
    if (adapter == null || !adapter.hidesDividers()) {
      for (int i = 0; i < childCount; ++i) {
        View child = recyclerView.getChildAt(i);
        // onDraw paints beneath the item views. A line at the child's bottom therefore lands in
        // the gap that getItemOffsets reserved below it.
        float y = (float) child.getBottom();
        int rvWidth = recyclerView.getWidth();
        int endPosition = rvWidth;
        Paint paint = this.paint;
        canvas.drawLine(this.startX, y, (float) endPosition, y, paint);
      }

    }
  }

  public FooterDividerDecoration(Context context) {
    super();
    x8.h_2.h(context, "context");
    this.context = context;
    // Truncation to int means 0.5dp is 0 px at density 1.0 and 1 px at density 3.0, so on
    // low-density screens no gap is reserved.
    this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, this.context.getResources().getDisplayMetrics());
    // The inset is truncated to whole pixels before it is stored as a float.
    this.startX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70.0F, this.context.getResources().getDisplayMetrics());
    // Flag 1 is Paint.ANTI_ALIAS_FLAG; the colour is black with alpha 0x14 out of 0xFF, giving a
    // faint line.
    this.paint = new Paint(1);
    this.paint.setColor(Color.parseColor("#14000000"));
  }
}
