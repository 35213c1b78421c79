package com.zalravex.solution.phone.clean.elviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the image viewer. A zoomed page and the pager both read the same touches; a pinch that
 * ends while the pager intercepts can make ViewPager throw on a stale pointer index, so such a
 * touch is dropped instead of ending the screen.
 */
public final class PhotoViewPagerTQC extends ViewPager {
    public PhotoViewPagerTQC(Context context) {
        super(context);
    }

    public PhotoViewPagerTQC(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
