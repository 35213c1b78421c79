/*
 * Runs when a dialog appears, with `kind` choosing between two reactions. Kind 0 sets
 * CleanActivityTQC's `finishing` flag, and `target` must then be that activity. Any other kind
 * expects a BottomSheetDialog, finds its sheet container by id and forces the sheet's behavior to
 * the expanded state. Expanding it on show keeps the sheet from opening half-collapsed.
 */
package app.clean.callback;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;

import app.applock.permission.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final int kind;
    public final Object target;

    public BottomSheetShowListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                CleanActivityTQC activity = (CleanActivityTQC) target;
                int mode = CleanActivityTQC.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Set when the dialog becomes visible, not when it closes, so the flag is already
                // true while the dialog is on screen.
                activity.finishing = true;
                return;
            default:
                // `target` must be a BottomSheetDialog for every kind other than 0, or this cast
                // throws.
                Dialog dialog = (BottomSheetDialog) target;
                int style = BaseDialogFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // findViewById gives null when the id is absent; the instanceof test then leaves
                // frameLayout null and the state change is skipped.
                View bottomSheet = dialog.findViewById(2131362252);
                FrameLayout frameLayout = null;
                if (bottomSheet instanceof FrameLayout) {
                    frameLayout = (FrameLayout) bottomSheet;
                }
                if (frameLayout != null) {
                    // 3 is the expanded state
                    BottomSheetBehavior.from(frameLayout).setState(3);
                }
        }
    }
}
