/*
 * Layout-change listener whose behaviour depends on kind: kind 0 expects a BottomAppBar.Behavior
 * target, and any other kind expects a c_2 target and, after each layout, refits that target's
 * badge to its anchor view.
 */
package ui.bottombar;

import J4.c_2;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    // Selects which kind of target this listener serves.
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            default:
                c_2 holder = (c_2) this.target;
                // Visibility 0 is View.VISIBLE; a hidden anchor or a null badge leaves the badge
                // untouched.
                if (holder.o.getVisibility() == 0) {
                    t4.a_2 badge = holder.G;
                    if (badge != null) {
                        Rect rect = new Rect();
                        View anchor = holder.o;
                        // The rect is the anchor's own drawing area, and it is applied before
                        // badge.i is called with the anchor.
                        anchor.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.i(anchor, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
