package geometry;

/** Interpolation along a particle's path (CircleRippleView). */
public final class PathJoiner {
    /**
     * The value at fraction of the way from start to end, kept at or below limit: with start 2,
     * end 6 and fraction 0.5 it gives 4.
     */
    public static float interpolate(float start, float end, float fraction, float limit) {
        return Math.min(limit, start + (end - start) * fraction);
    }
}
