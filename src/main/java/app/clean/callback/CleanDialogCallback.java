/*
 * Drives the clean activity from its result dialog, and both buttons dismiss the dialog first. On
 * confirm, type 2 closes the activity and any other type starts cleaning. On skip, the activity
 * decides what to do from the type.
 */
package app.clean.callback;

import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;

import app.dialog.DialogCallback;
import app.dialog.ResultDialog;

public final class CleanDialogCallback implements DialogCallback {
    public final CleanActivityTQC activity; public final ResultDialog dialog; public final int type;
    public CleanDialogCallback(ResultDialog dialog, int type, CleanActivityTQC activity){
        this.dialog=dialog; this.type=type; this.activity=activity;
    }
    @Override public void onConfirm(){
        this.dialog.dismiss();
        if(type==2){ activity.closeActivity(); }
        else{ activity.startCleaning(); }
    }
    /**
     * Skip hands the same type on to handleDialogResult.
     */
    @Override public void onSkip(){
        dialog.dismiss();
        activity.handleDialogResult(type);
    }
}
