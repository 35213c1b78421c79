// Stand-in for com.andrognito.patternlockview.PatternLockView (andrognito PatternLockView 1.0.0),
// which no registry here serves: a 3x3 grid of dots that the user joins with one stroke; when the
// finger lifts, every listener gets the joined dots in order. Only the members the app calls.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    /** Dots per row and per column. */
    public static final int DOT_COUNT = 3;

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean tactileFeedbackEnabled = true;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.WHITE);
        pathPaint.setColor(Color.parseColor("#2F80ED"));
        pathPaint.setStrokeWidth(12f);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        this.tactileFeedbackEnabled = enabled;
    }

    public boolean isTactileFeedbackEnabled() {
        return tactileFeedbackEnabled;
    }

    /** The dots joined so far, in order. */
    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    /** Forgets the drawn pattern and tells the listeners. */
    public void clearPattern() {
        pattern.clear();
        invalidate();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onCleared();
        }
    }

    /** The dot whose cell holds the point, or null outside the view. */
    private Dot dotAt(float x, float y) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0 || x < 0 || y < 0 || x >= width || y >= height) {
            return null;
        }
        int column = (int) (x * DOT_COUNT / width);
        int row = (int) (y * DOT_COUNT / height);
        return Dot.of(row, column);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                    listener.onStarted();
                }
                addDot(dotAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                addDot(dotAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                addDot(dotAt(event.getX(), event.getY()));
                List<Dot> done = getPattern();
                for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                    listener.onComplete(done);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addDot(Dot dot) {
        if (dot == null || pattern.contains(dot)) {
            return;
        }
        pattern.add(dot);
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        invalidate();
        List<Dot> progress = getPattern();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onProgress(progress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / (float) DOT_COUNT;
        float cellH = getHeight() / (float) DOT_COUNT;
        float radius = Math.min(cellW, cellH) / 8f;
        for (int i = 1; i < pattern.size(); i++) {
            Dot a = pattern.get(i - 1);
            Dot b = pattern.get(i);
            canvas.drawLine((a.getColumn() + 0.5f) * cellW, (a.getRow() + 0.5f) * cellH,
                    (b.getColumn() + 0.5f) * cellW, (b.getRow() + 0.5f) * cellH, pathPaint);
        }
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                boolean picked = pattern.contains(Dot.of(row, column));
                dotPaint.setColor(picked ? Color.parseColor("#2F80ED") : Color.WHITE);
                canvas.drawCircle((column + 0.5f) * cellW, (row + 0.5f) * cellH, picked ? radius * 1.5f : radius, dotPaint);
            }
        }
    }

    /** One dot of the grid, by row and column (0-based). */
    public static final class Dot {
        private final int row;
        private final int column;

        private Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Dot of(int row, int column) {
            return new Dot(row, column);
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /** Position in the grid read row by row, 0..8. */
        public int getId() {
            return row * DOT_COUNT + column;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Dot && ((Dot) other).row == row && ((Dot) other).column == column;
        }

        @Override
        public int hashCode() {
            return getId();
        }
    }
}
