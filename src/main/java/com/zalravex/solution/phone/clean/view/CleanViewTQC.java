package com.zalravex.solution.phone.clean.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The spinning ring of the cleaning progress screen. The screen posts tasks.PeriodicTask kind 5 to
 * it once it is laid out, which calls start(); the ring turns until the view is hidden or detached.
 */
public final class CleanViewTQC extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public ValueAnimator rotation;
    public float angle;

    public CleanViewTQC(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setColor(0xFF2F80ED);
    }

    /** Starts the endless rotation of the arc. */
    public final void start() {
        if (this.rotation != null) {
            return;
        }
        this.rotation = ValueAnimator.ofFloat(0f, 360f);
        this.rotation.setDuration(1200L);
        this.rotation.setRepeatCount(ValueAnimator.INFINITE);
        this.rotation.addUpdateListener(animation -> {
            this.angle = (Float) animation.getAnimatedValue();
            this.invalidate();
        });
        this.rotation.start();
    }

    @Override
    public final void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE && this.rotation != null) {
            this.rotation.cancel();
            this.rotation = null;
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.rotation != null) {
            this.rotation.cancel();
            this.rotation = null;
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(4f, Math.min(this.getWidth(), this.getHeight()) / 16f);
        this.paint.setStrokeWidth(stroke);
        this.bounds.set(stroke, stroke, this.getWidth() - stroke, this.getHeight() - stroke);
        canvas.drawArc(this.bounds, this.angle, 270f, false, this.paint);
    }
}
