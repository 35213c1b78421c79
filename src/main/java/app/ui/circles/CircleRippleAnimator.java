package app.ui.circles;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import display.DisplayUtils;

import java.util.Random;

/**
 * Bursts a snapshot of a cleared row into coloured particles. Its value runs from 0 to 1.4; the
 * overlay (CircleRippleView) moves and fades each particle from that value on every frame.
 */
public final class CircleRippleAnimator extends ValueAnimator {
    /** One particle: where it starts, how it drifts and falls, and when in the run it shows. */
    public static final class Particle {
        public float alpha;
        public int color;
        public float x;
        public float y;
        public float radius;
        public float startX;
        public float startY;
        public float startRadius;
        public float driftX;
        public float gravity;
        public float drag;
        public float fromFraction;
        public float toFraction;
    }

    public static final AccelerateInterpolator interpolator = new AccelerateInterpolator(0.6f);
    /** Smallest particle radius, reached at the end of a particle's life. */
    public static final float maxRadius = DisplayUtils.dpToPx(1);
    /** Particles per side of the grid sampled from the snapshot. */
    public static final int GRID = 15;

    public final Particle[] circles;
    public final Paint paint = new Paint();
    public final View view;
    public final Rect bound;

    public CircleRippleAnimator(View view, Bitmap bitmap, Rect bound) {
        this.view = view;
        this.bound = new Rect(bound);
        this.circles = new Particle[GRID * GRID];
        Random random = new Random(System.currentTimeMillis());
        int cellWidth = Math.max(1, bitmap.getWidth() / (GRID + 2));
        int cellHeight = Math.max(1, bitmap.getHeight() / (GRID + 2));
        for (int row = 0; row < GRID; row++) {
            for (int column = 0; column < GRID; column++) {
                int color = bitmap.getPixel(Math.min(bitmap.getWidth() - 1, (column + 1) * cellWidth), Math.min(bitmap.getHeight() - 1, (row + 1) * cellHeight));
                circles[row * GRID + column] = createParticle(color, random);
            }
        }
        setFloatValues(0.0f, 1.4f);
        setInterpolator(interpolator);
    }

    private Particle createParticle(int color, Random random) {
        Particle particle = new Particle();
        float width = bound.width();
        float height = bound.height();
        particle.color = color;
        particle.startRadius = maxRadius + random.nextFloat() * DisplayUtils.dpToPx(3);
        particle.radius = particle.startRadius;
        particle.alpha = 1.0f;
        particle.startX = bound.centerX() + (random.nextFloat() - 0.5f) * width * 0.5f;
        particle.startY = bound.centerY() + (random.nextFloat() - 0.5f) * height * 0.5f;
        particle.x = particle.startX;
        particle.y = particle.startY;
        particle.driftX = (random.nextFloat() - 0.5f) * width;
        particle.gravity = height / Math.max(1.0f, width * width) * (1.0f + random.nextFloat());
        particle.drag = (random.nextFloat() - 0.5f) * 2.0f;
        particle.fromFraction = random.nextFloat() * 0.2f;
        particle.toFraction = random.nextFloat() * 0.2f;
        return particle;
    }

    @Override
    public final void start() {
        super.start();
        view.invalidate();
    }
}
