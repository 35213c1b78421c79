/*
 * Drives horizontal swiping of a view for a SwipeDismissBehavior. T admits a pointer, K stores it
 * and the view's starting left edge, g clamps moves around that edge and h keeps the top fixed, M
 * fades the view with distance, and N on release picks a target left and posts a V_2 runnable. M,
 * g and N measure from capturedLeft, so they rely on K having run.
 */
package app.ui.swipe;

import T.a0_2;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.V_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends c4.a_2 {
    public final SwipeDismissBehavior behavior;
    public int capturedLeft;
    public int activePointerId;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // -1 marks that no pointer holds the view; T then accepts any pointer, and N resets to it
        // on release.
        this.activePointerId = -1;
    }

    // A view was captured for dragging.
    @Override
    public final void K(int pointerId, View capturedChild) {
        this.activePointerId = pointerId;
        this.capturedLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // behavior.c is true only while the parent is told to stop intercepting touches, and
            // is cleared right after.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    // Drag state changes are not forwarded.
    @Override
    public final void L(int state) {
    }

    // Fades the view out as it moves away from its captured position.
    @Override
    public final void M(View child, int left, int top) {
        // Example: width 200, f 0.1 and g 0.6 keep the view opaque up to 20 px, transparent from
        // 120 px, and give alpha 0.5 at 70 px.
        float intendedWidth = child.getWidth() * this.behavior.f;
        float maxWidth = child.getWidth() * this.behavior.g;
        float distToCapLeft = Math.abs(left - this.capturedLeft);
        if (distToCapLeft <= intendedWidth) {
            child.setAlpha(1.0f);
        } else if (distToCapLeft >= maxWidth) {
            child.setAlpha(0.0f);
        } else {
            // This branch only runs when intendedWidth < distance < maxWidth, so the divisor is
            // positive.
            float relativeDist = (distToCapLeft - intendedWidth) / (maxWidth - intendedWidth);
            float alpha = Math.min(Math.max(0.0f, 1.0f - relativeDist), 1.0f);
            child.setAlpha(alpha);
        }
    }

    // The view was released: settle it either off screen (dismiss) or back to its start.
    @Override
    public final void N(View child, float xvel, float yvel) {
        boolean dismiss = false;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        int targetLeft;
        SwipeDismissBehavior behavior = this.behavior;
        // A nonzero velocity decides by direction only: mode 2 dismisses any fling, mode 0 flings
        // toward the end side (layout direction 1 is RTL), mode 1 toward the start side, other
        // modes never.
        if (xvel != 0.0f) {
            WeakHashMap viewMap = a0_2.a;
            boolean isRTL = child.getLayoutDirection() == 1;
            int dragDirectionValid = behavior.d;
            switch (dragDirectionValid) {
                case 2:
                    dismiss = true;
                    break;
                case 0:
                    dismiss = isRTL ? xvel < 0.0f : xvel > 0.0f;
                    break;
                case 1:
                    dismiss = isRTL ? xvel > 0.0f : xvel < 0.0f;
                    break;
                default:
                    dismiss = false;
            }
        } else {
            // With no velocity the distance rules: with width 300 and e_3 0.5 the threshold is
            // 150, so a 160 px drag either way dismisses.
            int leftDelta = child.getLeft() - this.capturedLeft;
            int threshold = Math.round(child.getWidth() * behavior.e_3);
            if (Math.abs(leftDelta) >= threshold) {
                dismiss = true;
            }
        }
        if (dismiss) {
            int dismissLeft;
            // A leftward fling targets one width left of the start; otherwise the side follows
            // where the view now is, e.g. start 0, width 300, left -40 gives -300.
            if (!(xvel < 0.0f)) {
                int idx = child.getLeft();
                if (idx >= this.capturedLeft) {
                    dismissLeft = this.capturedLeft + childWidth;
                } else {
                    dismissLeft = this.capturedLeft - childWidth;
                }
            } else {
                dismissLeft = this.capturedLeft - childWidth;
            }
            targetLeft = dismissLeft;
        } else {
            targetLeft = this.capturedLeft;
        }
        // The runnable, carrying the dismiss decision, is posted for the next animation frame when
        // q returns true or when the view is dismissed.
        if (behavior.a.q(targetLeft, child.getTop()) || dismiss) {
            V_2 runnable = new V_2(behavior, child, dismiss);
            WeakHashMap viewMap = a0_2.a;
            child.postOnAnimation(runnable);
        }
    }

    // Only one pointer may drag at a time, and only views the behavior accepts.
    @Override
    public final boolean T(int pointerId, View child) {
        if ((this.activePointerId != -1 && this.activePointerId != pointerId) || !this.behavior.w(child)) {
            return false;
        }
        return true;
    }

    // Clamps the horizontal position according to the allowed swipe direction.
    @Override
    public final int g(View child, int left) {
        int min;
        int max;

        WeakHashMap viewMap = a0_2.a;
        boolean isRTL = child.getLayoutDirection() == 1;
        // Mode 0 allows one width toward the end side only, mode 1 toward the start side, other
        // modes one width either way; e.g. LTR, mode 0, start 0, width 300 clamps -50 to 0.
        switch(this.behavior.d) {
            case 0:
                if (isRTL) {
                    min = this.capturedLeft - child.getWidth();
                    max = this.capturedLeft;
                    break;
                } else {
                    min = this.capturedLeft;
                    max = this.capturedLeft + child.getWidth();
                    break;
                }
            case 1:
                if (isRTL) {
                    min = this.capturedLeft;
                    max = this.capturedLeft + child.getWidth();
                    break;
                } else {
                    min = this.capturedLeft - child.getWidth();
                    max = this.capturedLeft;
                    break;
                }
            default:
                min = this.capturedLeft - child.getWidth();
                max = this.capturedLeft + child.getWidth();
                break;
        }
        return Math.min(Math.max(min, left), max);
    }

    // Vertical movement is not allowed.
    @Override
    public final int h(View child, int top) {
        // Returning the current top ignores the requested top, so vertical position never changes.
        return child.getTop();
    }

    // Horizontal drag range is the view's width.
    @Override
    public final int z(View child) {
        return child.getWidth();
    }
}
