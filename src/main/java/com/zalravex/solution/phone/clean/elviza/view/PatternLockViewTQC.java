package com.zalravex.solution.phone.clean.elviza.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.ui.DotAnimState;
import app.ui.PatternLockRedraw;
import app.ui.PatternLockSavedState;

import callback.PasswordCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The vault's 3x3 pattern pad. A finger joins dots; lifting it hands the joined cells (indices
 * 0..8, row by row) to every {@link PasswordCallback} in {@link #patternListeners}. A dot that is
 * joined grows to {@link #v} and shrinks back to {@link #u} over {@link #w} ms. With the trace
 * hidden, the joined dots and the lines between them are not drawn. {@link #displayMode} 1 paints
 * the pattern as wrong until it is cleared.
 */
public final class PatternLockViewTQC extends View {
    public static final int SIZE = 3;

    public final ArrayList<Integer> pattern = new ArrayList<>();
    public final ArrayList<PasswordCallback> patternListeners = new ArrayList<>();
    public final DotAnimState[] dotStates = new DotAnimState[SIZE * SIZE];
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 0 drawing / correct, 1 wrong. */
    public int displayMode;
    public boolean hideTrack;
    public boolean hapticFeedback;
    public boolean inputEnabled = true;
    public boolean drawing;
    public float lastX;
    public float lastY;
    /** Radius of a dot at rest. */
    public float u;
    /** Radius of a dot the moment it is joined. */
    public float v;
    /** Length of the grow and of the shrink animation (ms). */
    public long w = 190L;
    public Interpolator h = new LinearInterpolator();

    public PatternLockViewTQC(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        float density = context.getResources().getDisplayMetrics().density;
        this.u = 8f * density;
        this.v = 14f * density;
        for (int i = 0; i < this.dotStates.length; i++) {
            DotAnimState state = new DotAnimState();
            state.circleRadius = this.u;
            this.dotStates[i] = state;
        }
        this.pathPaint.setStyle(Paint.Style.STROKE);
        this.pathPaint.setStrokeWidth(4f * density);
        this.pathPaint.setStrokeCap(Paint.Cap.ROUND);
        this.pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public final void setHideTrack(boolean hideTrack) {
        this.hideTrack = hideTrack;
        invalidate();
    }

    public final void setEnableHapticFeedback(boolean enable) {
        this.hapticFeedback = enable;
    }

    /** Forgets the drawing in progress and the wrong state; the joined cells are kept in pattern. */
    public final void reset() {
        this.drawing = false;
        this.displayMode = 0;
        for (DotAnimState state : this.dotStates) {
            if (state.animator != null) {
                state.animator.cancel();
            }
            state.circleRadius = this.u;
        }
        invalidate();
    }

    /** Clears the pattern and tells the listeners so. */
    public final void clearPattern() {
        this.pattern.clear();
        reset();
        for (PasswordCallback listener : new ArrayList<>(this.patternListeners)) {
            if (listener != null) {
                listener.onPatternCleared();
            }
        }
    }

    /**
     * Animates the radius of one dot from start to end; endRunnable runs when it has finished
     * (the grow hands over to the shrink through {@link PatternLockRedraw}).
     */
    public final void b(float start, float end, long duration, Interpolator interpolator, final DotAnimState state, final Runnable endRunnable) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            state.circleRadius = (Float) animation.getAnimatedValue();
            invalidate();
        });
        if (endRunnable != null) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    endRunnable.run();
                }
            });
        }
        state.animator = animator;
        animator.start();
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    public final float centerX(int column) {
        return getPaddingLeft() + cellWidth() * column + cellWidth() / 2f;
    }

    public final float centerY(int row) {
        return getPaddingTop() + cellHeight() * row + cellHeight() / 2f;
    }

    /** The cell under (x, y) within a hit radius, or -1. */
    public final int cellAt(float x, float y) {
        float hitRadius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= hitRadius * hitRadius) {
                    return row * SIZE + column;
                }
            }
        }
        return -1;
    }

    private void join(int cell) {
        if (cell < 0 || this.pattern.contains(cell)) {
            return;
        }
        this.pattern.add(cell);
        if (this.hapticFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        if (!this.hideTrack) {
            DotAnimState state = this.dotStates[cell];
            b(this.u, this.v, this.w, this.h, state, new PatternLockRedraw(this, state));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.pattern.clear();
                reset();
                this.drawing = true;
                this.lastX = event.getX();
                this.lastY = event.getY();
                join(cellAt(this.lastX, this.lastY));
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                this.lastX = event.getX();
                this.lastY = event.getY();
                join(cellAt(this.lastX, this.lastY));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                this.drawing = false;
                invalidate();
                if (!this.pattern.isEmpty()) {
                    List<Integer> drawn = new ArrayList<>(this.pattern);
                    for (PasswordCallback listener : new ArrayList<>(this.patternListeners)) {
                        if (listener != null) {
                            listener.onPatternDetected(drawn);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int accent = this.displayMode == 1 ? Color.rgb(0xE5, 0x39, 0x35) : Color.rgb(0x1E, 0x88, 0xE5);
        boolean showTrack = !this.hideTrack || this.displayMode == 1;
        if (showTrack && !this.pattern.isEmpty()) {
            this.pathPaint.setColor(accent);
            for (int i = 1; i < this.pattern.size(); i++) {
                int from = this.pattern.get(i - 1);
                int to = this.pattern.get(i);
                canvas.drawLine(centerX(from % SIZE), centerY(from / SIZE), centerX(to % SIZE), centerY(to / SIZE), this.pathPaint);
            }
            if (this.drawing) {
                int last = this.pattern.get(this.pattern.size() - 1);
                canvas.drawLine(centerX(last % SIZE), centerY(last / SIZE), this.lastX, this.lastY, this.pathPaint);
            }
        }
        for (int cell = 0; cell < SIZE * SIZE; cell++) {
            boolean joined = showTrack && this.pattern.contains(cell);
            this.dotPaint.setColor(joined ? accent : Color.rgb(0x9E, 0x9E, 0x9E));
            canvas.drawCircle(centerX(cell % SIZE), centerY(cell / SIZE), this.dotStates[cell].circleRadius, this.dotPaint);
        }
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        StringBuilder cells = new StringBuilder();
        for (Integer cell : this.pattern) {
            cells.append(cell);
        }
        return new PatternLockSavedState(super.onSaveInstanceState(), cells.toString(), SIZE, this.hapticFeedback, this.hideTrack, !this.hideTrack);
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof PatternLockSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        PatternLockSavedState saved = (PatternLockSavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        this.pattern.clear();
        if (saved.pattern != null) {
            for (int i = 0; i < saved.pattern.length(); i++) {
                this.pattern.add(saved.pattern.charAt(i) - '0');
            }
        }
        this.hapticFeedback = saved.tactileEnabled;
        this.hideTrack = saved.inStealthMode;
        invalidate();
    }
}
