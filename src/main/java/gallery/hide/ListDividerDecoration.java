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

/**
 * Same scheme as FooterDividerDecoration, but lines start at 15, the last item gets 17, and no
 * adapter check applies.
 */
public final class ListDividerDecoration extends P_2 {

  public final Context context;
  public final int dividerHeight;
  public final float startX;
  public final Paint paint;

  @Override
  public final void e(Rect rect, View view, RecyclerView recyclerView, f0_2 state) {
    Intrinsics.checkNotNullParameter(rect, "rect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(state, "state");
    int itemPosition = RecyclerView.I(view);
    int itemCount = state.b();

    // Only the last item's offset differs; every other row gets dividerHeight below it.
    if (itemPosition == itemCount - 1) {
      rect.bottom = com.bumptech.glide.d_2.m(this.context, 17.0F);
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

    // A line is drawn at the bottom of every attached child, including the last one.
    for (int i = 0; i < childCount; ++i) {
      View child = recyclerView.getChildAt(i);
      float y = (float) child.getBottom();
      float endX = (float) recyclerView.getWidth();
      Paint paint = this.paint;

      canvas.drawLine(this.startX, y, endX, y, paint);
    }

  }

  public ListDividerDecoration(Context context) {
    this.context = context;
    this.dividerHeight = com.bumptech.glide.d_2.m(this.context, 0.5F);
    this.startX = com.bumptech.glide.d_2.m(this.context, 15.0F);
    this.paint = new Paint(1);
    // Same faint black as the footer decoration.
    this.paint.setColor(Color.parseColor("#14000000"));
  }
}
