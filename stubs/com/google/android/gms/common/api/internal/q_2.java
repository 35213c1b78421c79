package com.google.android.gms.common.api.internal;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.SettleAccess;

/**
 * Stand-in for Material's BottomSheetBehavior.StateSettlingTracker (the shrinker filed it here):
 * the behavior (e), the state it settles to (b) and whether a settle run is posted (c).
 */
public final class q_2 {
    public final Object e;
    public int b;
    public boolean c;

    public q_2(BottomSheetBehavior<?> behavior) {
        this.e = behavior;
    }

    /** Posts the settling runnable again for the target state. */
    public void b(int targetState) {
        this.b = targetState;
        if (!c) {
            c = true;
            SettleAccess.dragHelper((BottomSheetBehavior<?>) e).continueSettling(true);
        }
    }
}
