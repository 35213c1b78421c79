/*
 * A clickable image view for a keypad key that dims while touched and keeps a show-number flag
 * that turns itself off again. Touches change the alpha only while the function flag is set.
 * setShowNumber posts this view as a Runnable, so run clears the flag five seconds later. Both
 * paints are built in the constructor and released on detach.
 */
package com.zalravex.lib.passcode.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("AppCompatCustomView")
public final class KeyPadViewTQC extends ImageView implements Runnable {
    public boolean functionEnabled;
    public Paint strokePaint;
    public boolean showNumber;
    public Paint textPaint;
    /**
     * The text paint is anti-aliased (flag 1), white at alpha 210 of 255, and centred; the stroke
     * paint is a white 4-pixel outline.
     */
    public KeyPadViewTQC(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.functionEnabled = true;
        setClickable(true);
        this.showNumber = false;
        this.textPaint = new Paint(1);
        Paint p = this.textPaint;
        if (p != null) {
            p.setTextSize(getResources().getDimensionPixelSize(2131165488));
            Paint p2 = this.textPaint;
            if (p2 != null) {
                p2.setColor(Color.WHITE);
            }

            p2 = this.textPaint;
            if (p2 != null) {
                p2.setAlpha(210);
            }

            p2 = this.textPaint;
            if (p2 != null) {
                p2.setTextAlign(Align.CENTER);
            }
        }

        Paint p3 = new Paint();
        p3.setAntiAlias(true);
        if (this.strokePaint == null) {
            p3 = new Paint();
            this.strokePaint = p3;
            p3.setAntiAlias(true);
            p3 = this.strokePaint;
            if (p3 != null) {
                p3.setStyle(Style.STROKE);
            }
        }

        p3 = this.strokePaint;
        if (p3 != null) {
            p3.setColor(Color.WHITE);
        }

        p3 = this.strokePaint;
        if (p3 != null) {
            p3.setStrokeWidth(4.0F);
        }

        this.setPadding(2, 2, 2, 2);
        // Layer type 1 is the software layer.
        this.setLayerType(1, null);
    }

    public final void setKeyPadType(int keypadType) {
    }

    @Override
    public final void onDetachedFromWindow() {
        // After detach both paints are null, so later use must check for null.
        this.textPaint = null;
        this.strokePaint = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.functionEnabled) {
            // The codes are down (0), up (1), cancel (3), and extra pointer down (5) or up (6). A
            // second finger dims the key again, and lifting it restores full opacity.
            switch (event.getActionMasked()) {
                case 0:
                    this.setAlpha(0.6F);
                    break;
                case 1:
                case 3:
                    this.setAlpha(1.0F);
                    break;
                case 5:
                    this.setAlpha(0.6F);
                    break;
                case 6:
                    this.setAlpha(1.0F);
            }


            // Returning true consumes every event while enabled, so the view receives the whole
            // gesture whatever the superclass returns.
            super.onTouchEvent(event);
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public final void run() {
        // Passing false posts no new timer, so the chain of delayed hides stops here.
        this.setShowNumber(false);
    }

    public final void setEnableFunction(boolean enable) {
        // This flag only gates the touch feedback and event consumption in onTouchEvent.
        this.functionEnabled = enable;
    }

    public final void setShowNumber(boolean show) {
        // Redraws only on a change. The timer is (re)armed whenever the number is shown.
        boolean tmpShowOld = this.showNumber;
        this.showNumber = show;
        if (tmpShowOld != show) {
            this.invalidate();
        }
        // Restarts the auto-hide timer while the number stays shown.
        if (this.showNumber) {
            this.removeCallbacks(this);
            this.postDelayed(this, 5000L);
        }
    }
}
