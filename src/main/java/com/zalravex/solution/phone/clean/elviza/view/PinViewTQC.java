/*
 * Draws a row of filled circles for the digits entered so far, on a single custom view. onDraw
 * sizes each slot from 80% of the view height and spaces the four slots across the width. The
 * public filledCount and selected fields are its only inputs and are read on each draw, so callers
 * must request a redraw after changing them.
 */
package com.zalravex.solution.phone.clean.elviza.view;

import x8.h_2;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class PinViewTQC extends View {
    /**
     * Two fill colours: index 0 for the normal state and index 1 while selected is true.
     */
    public final int[] colors;
    public final Paint paint;
    public final int pinCount;
    public int filledCount;
    public boolean selected;

    public PinViewTQC(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        int color = Color.parseColor("#FFFFFF");
        int color2 = Color.parseColor("#FF919F");
        this.colors = new int[]{color, color2};
        this.pinCount = 4;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle edges.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        if (context != null) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, context.getResources().getDisplayMetrics());
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        h_2.h(canvas, "canvas");
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int height2 = (int) (((double) getHeight()) * 0.8d);
        int i = this.pinCount;
        // Gap between slots: if six slot widths fit in the width, the leftover space is split into
        // pinCount + 1 equal gaps, else the gap is the smaller of the slot size and (width - 100)
        // / 4; e.g. width 500 and height 100 give slot 80, and 480 < 500 gives gap (500 - 320) / 5
        // = 36.
        int max = height2 * (i + 2) < width ? (width - (height2 * i)) / (i + 1) : (int) Math.min((double) height2, (double) ((width - ((i + 1) * 20)) / this.pinCount));
        // Top margin that centres the 80% slot vertically; with height 100 it is 10.
        int i2 = (height - height2) / 2;
        this.paint.setColor(this.colors[this.selected ? 1 : 0]);
        // Only the pins entered so far are drawn, never more than the pin count
        int i3 = (int) Math.min((double) this.filledCount, (double) this.pinCount);
        int i4 = max;
        for (int i5 = 0; i5 < i3; i5++) {
            float f = height2 / 2.0f;
            // The radius is a fixed 20 px whatever the slot size; in the 500 by 100 example the
            // centres fall at x 76, 192, 308 and 424, with y 50.
            canvas.drawCircle(((float) i4) + f, f + ((float) i2), 20.0f, this.paint);
            i4 += max + height2;
        }
    }
}
