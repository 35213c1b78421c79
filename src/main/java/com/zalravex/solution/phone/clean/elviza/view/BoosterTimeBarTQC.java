package com.zalravex.solution.phone.clean.elviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar of the booster's remaining time. DispatchTask kind 14 asks it to refresh; a
 * refresh redraws the bar, and with animate set also runs the bar's own animation.
 */
public final class BoosterTimeBarTQC extends ProgressBar {
    public BoosterTimeBarTQC(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public final void refresh(boolean animate) {
        if (animate) {
            setIndeterminate(true);
        } else {
            setIndeterminate(false);
        }
        invalidate();
    }
}
