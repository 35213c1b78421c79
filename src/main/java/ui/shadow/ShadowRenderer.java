/*
 * Holds paints, a path and three shades of one base color for drawing shadows. updateColors
 * derives the shades by giving the base color alphas 68, 20 and 0, then applies the strongest
 * shade to primaryPaint. The constructor runs updateColors with black. The static color and
 * position arrays are shared by every instance.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import color.AlphaColors;

public final class ShadowRenderer {
    private static final int COLOR_ALPHA_START = 68;
    private static final int COLOR_ALPHA_MID = 20;
    private static final int COLOR_ALPHA_END = 0;

    /**
     * Static, so every renderer shares these arrays. The color arrays start as all zeros.
     */
    public static final int[] shadowColors = new int[3];
    public static final float[] rotationMatrix = { 0.0f, 0.5f, 1.0f };
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = { 0.0f, 0.0f, 0.5f, 1.0f };

    public final Path shadowPath = new Path();

    public final Paint transparentPaint;

    public final Paint primaryPaint;

    public final Paint blurPaint1;
    public final Paint blurPaint2;

    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;

    public ShadowRenderer() {
        transparentPaint = new Paint();
        // Color 0 is fully transparent in Android's ARGB packing.
        transparentPaint.setColor(0);

        primaryPaint = new Paint();
        // primaryPaint must exist before updateColors runs, since updateColors sets its color.
        updateColors(Color.BLACK);

        blurPaint1 = new Paint(Paint.DITHER_FLAG);
        blurPaint1.setStyle(Paint.Style.FILL);

        // blurPaint2 is copied after blurPaint1 gets its dither flag and fill style, so both start
        // alike but remain separate Paint objects.
        blurPaint2 = new Paint(blurPaint1);
    }

    public void updateColors(int color) {
        primaryColor = AlphaColors.withAlpha(color, COLOR_ALPHA_START);
        secondaryColor = AlphaColors.withAlpha(color, COLOR_ALPHA_MID);
        tertiaryColor = AlphaColors.withAlpha(color, COLOR_ALPHA_END);
        primaryPaint.setColor(primaryColor);
    }
}
