package app.ui.circles;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.Random;

import display.DisplayUtils;

/**
 * One burst of the notification organizer's clear animation: the removed row's snapshot is
 * sampled into a grid of coloured particles that fly out from the row's place on screen. Runs
 * from 0 to 1.4; CircleRippleView draws the particles of every running burst.
 */
public final class CircleRippleAnimator extends ValueAnimator {
    /** Particles per side of the sampling grid. */
    public static final int GRID = 15;
    public static final AccelerateInterpolator interpolator = new AccelerateInterpolator(0.6f);
    /** Radius every particle grows to, in pixels. */
    public static final float maxRadius = DisplayUtils.dpToPx(2);

    public final Particle[] circles;
    public final Paint paint = new Paint();
    public final View view;

    public CircleRippleAnimator(View view, Bitmap bitmap, Rect bounds) {
        this.view = view;
        setFloatValues(0.0f, 1.4f);
        setInterpolator(interpolator);
        Random random = new Random(System.nanoTime());
        float spread = bounds.width() / 2.0f + 1.0f;
        circles = new Particle[GRID * GRID];
        int cellWidth = Math.max(1, bitmap.getWidth() / (GRID + 2));
        int cellHeight = Math.max(1, bitmap.getHeight() / (GRID + 2));
        for (int row = 0; row < GRID; row++) {
            for (int column = 0; column < GRID; column++) {
                int sampleX = Math.min(bitmap.getWidth() - 1, (column + 1) * cellWidth);
                int sampleY = Math.min(bitmap.getHeight() - 1, (row + 1) * cellHeight);
                Particle particle = new Particle();
                particle.color = bitmap.getPixel(sampleX, sampleY);
                particle.startX = bounds.left + sampleX;
                particle.startY = bounds.top + sampleY;
                particle.x = particle.startX;
                particle.y = particle.startY;
                particle.startRadius = maxRadius * (0.2f + 0.3f * random.nextFloat());
                particle.radius = particle.startRadius;
                particle.driftX = (random.nextFloat() - 0.5f) * 2.0f * spread;
                // Rises with slope drag at first, then falls back: y(dx) = -gravity*dx^2 - drag*dx.
                particle.drag = 1.0f + random.nextFloat();
                particle.gravity = -2.0f * particle.drag / spread;
                particle.fromFraction = 0.2f * random.nextFloat();
                particle.toFraction = 0.2f * random.nextFloat();
                particle.alpha = 1.0f;
                circles[row * GRID + column] = particle;
            }
        }
    }

    @Override
    public void start() {
        super.start();
        // The overlay keeps invalidating itself while a burst runs; this starts the first frame.
        view.invalidate();
    }

    /** One particle: where it starts, how it moves, and what CircleRippleView last drew. */
    public static final class Particle {
        public float fromFraction;
        public float toFraction;
        public float startX;
        public float startY;
        public float driftX;
        public float gravity;
        public float drag;
        public float startRadius;
        public int color;
        public float alpha;
        public float x;
        public float y;
        public float radius;
    }
}
