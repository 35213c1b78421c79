/*
 * Animation state for one pattern dot, with Float.MIN_VALUE marking a position not yet set.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class DotAnimState {

    public ValueAnimator animator;
    public float circleRadius;
    public float currentX = Float.MIN_VALUE;
    public float currentY = Float.MIN_VALUE;
}
