/*
 * Click handler for the two ConfirmDialog buttons. Kind 0 only closes the dialog. Any other kind
 * closes it and then runs work picked by the pending DeleteSelectedListener's variant. Variant 0
 * launches SumSelectedSizesCoroutine on a BigFileActivityTQC's ioScope. Any other variant starts a
 * TaskDispatcher of kind 23 on a new thread for a PrineViaActivityTQC, opens the clean result
 * screen and finishes that activity.
 */
package app.clean.dialog;

import x8.h_2;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import bigfile.actions.DeleteSelectedListener;
import bigfile.actions.SumSelectedSizesCoroutine;
import dialog.ConfirmAction;
import kotlinx.coroutines.BuildersKt;

import android.view.View;

import app.dispatch2.TaskDispatcher;

import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;

    public final ConfirmDialog dialog;

    public DialogClickListener(ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ConfirmDialog confirmDialog = this.dialog;
        switch (i) {
            case 0:
                h_2.h(confirmDialog, "this$0");
                confirmDialog.dismiss();
                break;
            default:
                h_2.h(confirmDialog, "this$0");
                // The dialog is dismissed before the action runs, so it is gone even if a cast
                // below throws.
                confirmDialog.dismiss();
                ConfirmAction pendingAction = confirmDialog.pendingAction;
                if (pendingAction != null) {
                    // The pending action must be a DeleteSelectedListener. Its kind decides which activity
                    // type the stored activity is cast to, so a mismatch throws
                    // ClassCastException.
                    DeleteSelectedListener cleanAction = (DeleteSelectedListener) pendingAction;
                    int size = cleanAction.variant;
                    List list = cleanAction.selected;
                    BaseAdActivity uninstallActivity = cleanAction.owner;
                    switch (size) {
                        case 0:
                            BigFileActivityTQC bigFileActivityTQC = (BigFileActivityTQC) uninstallActivity;
                            // SumSelectedSizesCoroutine runs on the activity's ioScope with the item list.
                            // This activity is not finished here.
                            BuildersKt.launch(bigFileActivityTQC.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SumSelectedSizesCoroutine(list, bigFileActivityTQC, null));
                            break;
                        default:
                            PrineViaActivityTQC prineViaActivityTQC = (PrineViaActivityTQC) uninstallActivity;
                            // The thread is started and not waited for, so the result screen opens
                            // at once.
                            new Thread(new TaskDispatcher(list, 23, prineViaActivityTQC)).start();
                            int resultType = CleanResultActivityTQC.defaultType;
                            // totalSize is read at this moment, not after the background thread's
                            // work.
                            CleanResultActivityTQC.openResult(prineViaActivityTQC, prineViaActivityTQC.totalSize, 6);
                            // The activity is finished only after the result screen is requested,
                            // so it leaves the back stack behind that screen.
                            prineViaActivityTQC.finish();
                            break;
                    }
                }
                break;
        }
    }
}
