/*
 * GridLayoutManager whose layout pass logs and drops an IndexOutOfBoundsException instead of
 * letting it propagate. After such an exception that pass is abandoned, so children may be left
 * partly laid out until the next layout.
 */
package com.zalravex.solution.phone.clean.applocktqc.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapGridLayoutManagerTQC extends GridLayoutManager {

    /**
     * Constructor used for XML inflation, passing the attributes and style straight to
     * GridLayoutManager.
     */
    public WrapGridLayoutManagerTQC(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
    }

    // Swallows inconsistent-adapter crashes during layout.
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
        }
    }

    public WrapGridLayoutManagerTQC(Context context, int spanCount, int orientation) {
        // Always lays out in normal order; the reverse-layout flag is fixed to false.
        super(context, spanCount, orientation, false);
    }
}
