/*
 * Holds the settings shared by ShapeDrawable instances as a Drawable.ConstantState: shape state,
 * tint info, colors, tint mode, alpha, scale, translation, rotation, sizes, bounds and paint
 * style. newDrawable builds a ShapeDrawable around this same state object and marks it dirty
 * before returning it. The copy constructor duplicates another state. The shape state, tint info
 * and ColorStateList references are shared with the source, so only bounds is truly separate.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.tint.TintInfo;

public class ShapeDrawableState extends Drawable.ConstantState {
    public LockState shapeState;
    public TintInfo tintInfo;
    public float elevation;
    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    /**
     * SRC_IN is the default blend mode used with the tint list unless another mode is set.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public ColorStateList strokeTint = null;
    /**
     * Starts at 255, Android's fully opaque alpha value.
     */
    public int alpha;
    public float scaleX;
    public int innerWidth;
    public int width;
    public boolean autoMirrored;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float rotation;
    public int height;
    public int innerHeight;
    public ColorStateList tintList = null;
    public Rect bounds = null;
    public Paint.Style paintStyle;

    /**
     * Sets neutral defaults: scale 1, no translation or rotation, zero sizes, opaque alpha and
     * FILL_AND_STROKE. Only the shape state comes from the caller; tint info starts null.
     */
    public ShapeDrawableState(LockState lockState) {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 255;
        translateX = 0.0f;
        translateY = 0.0f;
        rotation = 0.0f;
        width = 0;
        height = 0;
        innerWidth = 0;
        innerHeight = 0;
        autoMirrored = false;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeState = lockState;
        this.tintInfo = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration-change flags, so no configuration change is declared as
        // affecting drawables built from this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        ShapeDrawable materialShapeDrawable = new ShapeDrawable(this);
        materialShapeDrawable.dirty = true;
        return materialShapeDrawable;
    }

    /**
     * Every default assigned first is then overwritten from the source, except bounds, which stays
     * null when the source has none.
     */
    public ShapeDrawableState(ShapeDrawableState materialShapeDrawableState) {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 255;
        translateX = 0.0f;
        translateY = 0.0f;
        rotation = 0.0f;
        width = 0;
        height = 0;
        innerWidth = 0;
        innerHeight = 0;
        autoMirrored = false;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        // These are reference copies, so a ColorStateList or shape state changed through one state
        // is seen by the other.
        this.shapeState = materialShapeDrawableState.shapeState;
        this.tintInfo = materialShapeDrawableState.tintInfo;
        this.elevation = materialShapeDrawableState.elevation;
        this.fillColor = materialShapeDrawableState.fillColor;
        this.strokeColor = materialShapeDrawableState.strokeColor;
        this.tintMode = materialShapeDrawableState.tintMode;
        this.strokeTint = materialShapeDrawableState.strokeTint;
        this.alpha = materialShapeDrawableState.alpha;
        this.scaleX = materialShapeDrawableState.scaleX;
        this.innerWidth = materialShapeDrawableState.innerWidth;
        this.width = materialShapeDrawableState.width;
        this.autoMirrored = materialShapeDrawableState.autoMirrored;
        this.scaleY = materialShapeDrawableState.scaleY;
        this.translateX = materialShapeDrawableState.translateX;
        this.translateY = materialShapeDrawableState.translateY;
        this.rotation = materialShapeDrawableState.rotation;
        this.height = materialShapeDrawableState.height;
        this.innerHeight = materialShapeDrawableState.innerHeight;
        this.tintList = materialShapeDrawableState.tintList;
        this.paintStyle = materialShapeDrawableState.paintStyle;
        if (materialShapeDrawableState.bounds != null) {
            // A new Rect is made so that changing these bounds later does not move the source's
            // bounds.
            this.bounds = new Rect(materialShapeDrawableState.bounds);
        }
    }
}
