package com.zalravex.solution.phone.clean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.dispatch.DispatchTask;

/**
 * Round gauge with a moving water surface: the water level is the progress (0 to 100) and the
 * surface is a sine wave whose phase DispatchTask kind 15 advances each frame while animating.
 */
public final class YPWaveViewTQC extends View {
    public float wavePhase;
    /** Phase step per frame; setAnimationSpeed scales it. */
    public float phaseStep = 0.15f;
    public long frameDelay = 30L;
    public boolean animating;
    public int progress;
    public final Handler animationHandler = new Handler(Looper.getMainLooper());
    public final Handler redrawHandler = new Handler(Looper.getMainLooper(), msg -> {
        invalidate();
        return true;
    });
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DispatchTask frameTask = new DispatchTask(this, 15);

    public YPWaveViewTQC(Context context) {
        this(context, null);
    }

    public YPWaveViewTQC(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(0xFF42A5F5);
        backPaint.setColor(0xFFE3F2FD);
    }

    /** Speed 1 to 100: how far the surface moves per frame. */
    public final void setAnimationSpeed(int speed) {
        this.phaseStep = Math.max(1, speed) / 200f;
    }

    public final void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        updateWave();
        invalidate();
    }

    public final boolean isRunning() {
        return this.animating;
    }

    /** false stops the animation after the current frame; true starts it. */
    public final void setRunning(boolean running) {
        if (running) {
            start();
        } else {
            this.animating = false;
            this.animationHandler.removeCallbacks(this.frameTask);
        }
    }

    public final void start() {
        if (this.animating) {
            return;
        }
        this.animating = true;
        this.animationHandler.post(this.frameTask);
    }

    /** Rebuilds the water path for the current phase, level and size. */
    public final void updateWave() {
        int width = getWidth();
        int height = getHeight();
        wavePath.reset();
        if (width == 0 || height == 0) {
            return;
        }
        float level = height * (1f - this.progress / 100f);
        float amplitude = height / 24f;
        wavePath.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            float y = level + (float) (amplitude * Math.sin(2 * Math.PI * x / width + this.wavePhase));
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(width, height);
        wavePath.close();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        updateWave();
    }

    @Override
    protected void onDetachedFromWindow() {
        setRunning(false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(clipPath, backPaint);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
    }
}
