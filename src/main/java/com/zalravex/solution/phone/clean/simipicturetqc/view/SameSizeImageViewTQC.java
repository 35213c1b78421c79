/*
 * An AppCompat image view that always measures square, using its width for both sides.
 */
package com.zalravex.solution.phone.clean.simipicturetqc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class SameSizeImageViewTQC extends AppCompatImageView {
    public SameSizeImageViewTQC(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Measures the height from the measured width so the image stays square
    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(View.getDefaultSize(0, i), View.getDefaultSize(0, i2));
        // 1073741824 is MeasureSpec.EXACTLY, so a 300 px wide measure becomes a fixed 300 by 300
        // whatever height was offered.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 1073741824);
        super.onMeasure(makeMeasureSpec, makeMeasureSpec);
    }
}
