/*
 * Image view that shows a vector icon for the current fingerprint state. The constructor may apply
 * a starting state from a styled attribute without animation. updateIcon picks a drawable resource
 * from the new state's ordinal and, when animating, also from the state being left. setState
 * always animates. currentState records the last state applied, so setting the same state again
 * changes nothing.
 */
package com.zalravex.solution.phone.clean.applocktqc.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.applock2.FingerprintState;
import styleable.Styleables;

public final class FingerPrintViewTQC extends AppCompatImageView {
    public FingerprintState currentState;

    public FingerPrintViewTQC(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.currentState = FingerprintState.OFF;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.fingerPrintView);
        // Index 2 of the styleable array holds the starting state; -1 means the attribute is
        // absent, and any other value indexes FingerprintState.states.
        int integer = obtainStyledAttributes.getInteger(2, -1);
        if (integer != -1) {
            // Because currentState already starts at OFF, a starting state of OFF draws nothing
            // new.
            updateIcon((FingerprintState) FingerprintState.states.get(integer), false);
        }
        obtainStyledAttributes.recycle();
    }

    public final void updateIcon(FingerprintState fingerprintState, boolean animate) {
        FingerprintState previousState = this.currentState;
        // A repeated state returns early, whatever the animate flag is.
        if (fingerprintState != previousState) {
            // When animating, the drawable depends on the state being left.
            int ordinal = fingerprintState.ordinal();
            int drawableRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Preset so ordinal 2 keeps this value in the one path that does not assign
                    // it. For example, ordinal 2 with animate true and previousState ON ends with
                    // 2131231206.
                    drawableRes = 2131231206;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Ordinals above 3 throw before currentState changes.
                            throw new IllegalArgumentException("Unknown state: " + fingerprintState);
                        }
                        // Ordinal 3 uses a separate transition only when animating away from ON;
                        // every other case shows 2131231191.
                        if (animate) {
                            if (previousState == FingerprintState.ON) {
                                drawableRes = 2131231197;
                            } else {
                                drawableRes = 2131231191;
                            }
                        } else {
                            drawableRes = 2131231191;
                        }
                    } else if (animate) {
                        if (previousState != FingerprintState.ON) {
                            if (previousState == FingerprintState.OFF) {
                                drawableRes = 2131231202;
                            } else {
                                drawableRes = 2131231198;
                            }
                        }
                    } else {
                        drawableRes = 2131231198;
                    }
                } else if (animate) {
                    // Ordinal 1 animates differently when leaving OFF or ERROR; otherwise, and
                    // when not animating, it shows 2131231207.
                    if (previousState == FingerprintState.OFF) {
                        drawableRes = 2131231196;
                    } else if (previousState == FingerprintState.ERROR) {
                        drawableRes = 2131231204;
                    } else {
                        drawableRes = 2131231207;
                    }
                } else {
                    drawableRes = 2131231207;
                }
            } else if (animate) {
                // Ordinal 0 only has transitions away from ON and ERROR; all other cases give 0,
                // which clears the image.
                if (previousState == FingerprintState.ON) {
                    drawableRes = 2131231194;
                } else if (previousState == FingerprintState.ERROR) {
                    drawableRes = 2131231200;
                } else {
                    drawableRes = 0;
                }
            } else {
                drawableRes = 0;
            }
            // Zero clears the image, and currentState is still updated below.
            if (drawableRes == 0) {
                setImageDrawable(null);
            } else {
                // Animated vector drawables are not used on API 23.
                Drawable drawable = (!animate || Build.VERSION.SDK_INT == 23) ? null : AnimatedVectorDrawableCompat.create(getContext(), drawableRes);
                if (drawable == null) {
                    drawable = VectorDrawableCompat.create(getResources(), drawableRes, getContext().getTheme());
                }
                // Exceptions from setting or starting the drawable are printed and ignored, so
                // currentState still advances to the new state.
                try {
                    setImageDrawable(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only an animated drawable is started; a plain VectorDrawableCompat is not
                // Animatable.
                if (drawable instanceof Animatable) {
                    try {
                        ((Animatable) drawable).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            this.currentState = fingerprintState;
        }
    }

    public final void setState(FingerprintState fingerprintState) {
        // Always animates, so the chosen drawable depends on the state being left.
        updateIcon(fingerprintState, true);
    }
}
