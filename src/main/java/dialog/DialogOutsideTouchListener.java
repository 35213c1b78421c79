/*
 * Lets touches inside an offset content area pass through and hands the rest to a dialog as
 * outside touches. The constructor fixes the anchor offset and the window touch slop; onTouch
 * rebuilds the rectangle from the content view's current bounds on each event.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    /**
     * Scaled window touch slop, used to push the rewritten event just past it on older platforms.
     */
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect anchorBounds) {
        this.dialog = dialog;
        left = anchorBounds.left;
        top = anchorBounds.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View view = v.findViewById(android.R.id.content);
        // Example: content left 0, anchor left 24 and width 300 give a touchable range of 24 to
        // 324 horizontally.
        int touchableLeft = view.getLeft() + left;
        int touchableRight = view.getWidth() + touchableLeft;
        int touchableTop = view.getTop() + top;
        int touchableBottom = view.getHeight() + touchableTop;
        RectF rect = new RectF(touchableLeft, touchableTop, touchableRight,
                touchableBottom);
        if (rect.contains(event.getX(), event.getY())) {
            // Inside touches are not consumed, so normal view handling proceeds.
            return false;
        }
        MotionEvent converted = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            converted.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Older platforms only cancel on a down event placed beyond the window touch slop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            converted.setAction(MotionEvent.ACTION_DOWN);
            // With slop 8 the event lands at (-9, -9), strictly beyond the slop.
            converted.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        // Dialog.onTouchEvent decides whether to cancel; its result becomes this listener's
        // consumed flag.
        return dialog.onTouchEvent(converted);
    }
}
