package gallery.pager;

import android.app.Activity;

import app.dialog.DialogCallback;

import dialog.ExitConfirmDialog;

/**
 * Buttons of the exit dialog shown over a running scan: continue only closes the dialog, stop
 * also closes the screen.
 */
public final class ExitDialogListener implements DialogCallback {
    public final ExitConfirmDialog dialog;
    public final Activity activity;

    public ExitDialogListener(ExitConfirmDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.dialog.dismiss();
    }

    @Override
    public void onSkip() {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
