package geometry;

/**
 * Linear interpolation as the ripple particles use it: from base at time 0 towards end, over a
 * time that runs to 1.4.
 */
public final class PathJoiner {
    public static float interpolate(float end, float start, float time, float base) {
        return base + ((end - start) / 1.4f) * time;
    }
}
