/*
 * Lays out RecyclerView rows as a LinearLayoutManager does, but catches any
 * IndexOutOfBoundsException thrown during the layout pass and prints it rather than letting it end
 * the app.
 */
package com.zalravex.solution.phone.clean.bigfiletqc.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WrapContentLinearLayoutManagerTQC extends LinearLayoutManager {
    public WrapContentLinearLayoutManagerTQC(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Inconsistent adapter data is logged instead of crashing the layout pass.
            e.printStackTrace();
        }
    }

    /**
     * Forwards the int as the orientation, with reverseLayout false and a null context, unlike the
     * four-argument constructor that takes attributes.
     */
    public WrapContentLinearLayoutManagerTQC(int i) {
        super(null, i, false);
    }
}
