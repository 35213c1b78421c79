package com.zalravex.solution.phone.clean.simipicturetqc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public final class WrapGridViewTQC extends GridView {
    public WrapGridViewTQC(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // AT_MOST with a huge size lets the grid grow to show all of its rows
    @Override
    public final void onMeasure(int i, int i2) {
        // Shifting right by 2 keeps the size within the bits left free by the mode.
        // Integer.MIN_VALUE is the AT_MOST mode.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, Integer.MIN_VALUE));
    }
}
