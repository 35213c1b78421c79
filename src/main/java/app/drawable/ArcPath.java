/*
 * Resets the PathBuilder with the product of its two arguments and fixed angles 180 and 90, then
 * draws one line scaled by the same product.
 */
package app.drawable;

import app.shape.ListUtils;

public final class ArcPath extends ListUtils {

    @Override
    public final void applyToPath(float f, float f2, PathBuilder PathBuilder) {
        float f3 = 90.0f;
        float f4 = 0.0f;
        PathBuilder.reset(f2 * f, 180.0f, f3);
        double sin = (double) f2;
        double sin2 = Math.sin(Math.toRadians((double) f3));
        double d = (double) f;
        // Since sin 90° is 1 and sin 0° is 0, the line ends at (f2*f, 0); for example, f=2 and
        // f2=3 give (6, 0).
        PathBuilder.lineTo((float) (sin2 * sin * d), (float) (sin * Math.sin(Math.toRadians((double) f4)) * d));
    }
}
