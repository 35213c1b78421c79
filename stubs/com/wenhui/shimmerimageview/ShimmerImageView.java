// Stands in for com.wenhui.shimmerimageview.ShimmerImageView (no registry serves it): an image view
// with a light band sweeping across it. The app drives the band itself: it sets the band's offset
// (i) from its own animator and builds the masking paint from maskSpecs, or a() runs the sweep from
// the view's own animator; c() ends the sweep.
package com.wenhui.shimmerimageview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShimmerImageView extends AppCompatImageView {
    /** How the band is laid over the picture. */
    public static final class MaskSpecs {
        public PorterDuff.Mode d = PorterDuff.Mode.SRC_ATOP;
    }

    public final MaskSpecs maskSpecs = new MaskSpecs();
    /** Horizontal offset of the band in pixels; below 0 no band is drawn. */
    public int i = -1;
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator sweep;

    public ShimmerImageView(Context context) {
        super(context);
    }

    public ShimmerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts a sweep of the band across the view, repeated until c(). */
    public void a() {
        c();
        int width = Math.max(getWidth(), 1);
        this.sweep = ValueAnimator.ofInt(0, width + width / 3);
        this.sweep.setDuration(1200L);
        this.sweep.setRepeatCount(ValueAnimator.INFINITE);
        this.sweep.addUpdateListener(animation -> {
            this.i = (Integer) animation.getAnimatedValue();
            invalidate();
        });
        this.sweep.start();
    }

    /** Ends the sweep: the band is no longer drawn. */
    public void c() {
        if (this.sweep != null) {
            this.sweep.cancel();
            this.sweep = null;
        }
        this.i = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (this.i < 0 || width == 0) {
            return;
        }
        float band = width / 3f;
        float start = this.i - band;
        this.bandPaint.setShader(new LinearGradient(start, 0, this.i, 0,
                new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        this.bandPaint.setXfermode(new PorterDuffXfermode(this.maskSpecs.d));
        canvas.drawRect(start, 0, this.i, getHeight(), this.bandPaint);
    }
}
