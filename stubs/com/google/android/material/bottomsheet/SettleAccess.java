package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reaches BottomSheetBehavior's package-private drag helper and state setter for the app's copy
 * of its settling runnable (DispatchTask kind 8), which lives outside the library's package.
 */
public final class SettleAccess {
    public static ViewDragHelper dragHelper(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
