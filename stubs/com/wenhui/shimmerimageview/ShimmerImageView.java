// Stand-in for com.wenhui.shimmerimageview.ShimmerImageView (a small image-view library that no
// registry here serves), written from the app's calls: an ImageView that sweeps a light band across
// its image while the shimmer runs. a() starts the sweep, c() stops it; i is the band's offset and
// maskSpecs.d the transfer mode the band is drawn with.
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
    /** The mask the band is drawn with. */
    public static final class MaskSpecs {
        public PorterDuff.Mode d = PorterDuff.Mode.SRC_ATOP;
    }

    public final MaskSpecs maskSpecs = new MaskSpecs();
    /** Horizontal offset of the light band, in pixels. */
    public int i;
    private ValueAnimator animator;
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShimmerImageView(Context context) {
        super(context);
    }

    public ShimmerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts the sweep, repeating until c(). */
    public void a() {
        c();
        int width = Math.max(getWidth(), 1);
        animator = ValueAnimator.ofInt(-width, width);
        animator.setDuration(1200L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            i = (Integer) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops the sweep and removes the band. */
    public void c() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        i = 0;
        invalidate();
    }

    public boolean isShimmering() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null || getWidth() == 0) {
            return;
        }
        int band = getWidth() / 3;
        bandPaint.setShader(new LinearGradient(i, 0, i + band, 0,
                new int[]{0x00FFFFFF, 0x88FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        bandPaint.setXfermode(new PorterDuffXfermode(maskSpecs.d));
        canvas.drawRect(0, 0, getWidth(), getHeight(), bandPaint);
    }
}
