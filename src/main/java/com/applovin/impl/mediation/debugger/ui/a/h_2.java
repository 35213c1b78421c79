package com.applovin.impl.mediation.debugger.ui.a;

import android.content.DialogInterface;

import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;

/**
 * Dismiss listener of the dialogs the app shows, chosen by kind. Kind 1: the clean screen's
 * leave-or-stay dialog has closed, so the screen may finish on its own again (BottomSheetShowListener
 * kind 0 held it back while the dialog showed).
 */
public final class h_2 implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.kind == 1) {
            ((CleanActivityTQC) this.target).finishing = false;
        }
    }
}
