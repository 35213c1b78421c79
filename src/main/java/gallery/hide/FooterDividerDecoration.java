package gallery.hide;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.P_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;

import app.album.AlbumFileAdapter;

/**
 * Draws a line under each row from startX to the right edge and leaves a larger gap below the last
 * row.
 */
public final class FooterDividerDecoration extends P_2 {

  public final Context context;
  public final Paint paint;
  public final int dividerHeight;
  public final float startX;


  @Override
  public final void e(Rect rect, View view, RecyclerView recyclerView, f0_2 state) {
    Intrinsics.checkNotNullParameter(rect, "rect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(state, "state");
    int itemPosition = RecyclerView.I(view);
    int itemCount = state.b();
    // Only the last position gets d_2.m(context, 60f) as its bottom offset. Every other row gets
    // dividerHeight.
    if (itemPosition == itemCount - 1) {
      Context context = this.context;
      rect.bottom = com.bumptech.glide.d_2.m(context, 60.0F);
    } else {
      rect.bottom = this.dividerHeight;
    }
  }

  @Override
  public final void g(Canvas canvas, RecyclerView recyclerView, f0_2 state) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(state, "state");
    int childCount = recyclerView.getChildCount();
    AlbumFileAdapter adapter = (AlbumFileAdapter) recyclerView.getAdapter();
    // Without an adapter the lines are still drawn. An adapter reporting hidesDividers suppresses
    // all of them.
    if (adapter == null || !adapter.hidesDividers()) {
      for (int i = 0; i < childCount; ++i) {
        View child = recyclerView.getChildAt(i);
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
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    this.dividerHeight = com.bumptech.glide.d_2.m(this.context, 0.5F);
    this.startX = com.bumptech.glide.d_2.m(this.context, 70.0F);
    // Flag 1 turns on anti-aliasing. #14000000 is black at alpha 0x14, about 8% opacity.
    this.paint = new Paint(1);
    this.paint.setColor(Color.parseColor("#14000000"));
  }
}
