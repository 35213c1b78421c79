/*
 * Click handler shared by both buttons of the intruder settings dialog, with mode picking the
 * action. Mode 0 asks the dialog's listener, which must be a DialogCallbackHolder, to launch an IO
 * coroutine on its activity and then dismisses. Any other mode only dismisses.
 * IntruderSettingsFragment wires mode 0 to the open button and mode 1 to the cancel button.
 */
package app.applock.permission;

import app.guide.BaseCleanActivity;
import app.intruder.DialogCallbackHolder;
import app.intruder.IntruderCurrentFileHandler;
import app.intruder.ServiceStartCoroutine;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderPreviewActivityTQC;

public final class IntruderClickListener implements View.OnClickListener {
    public final int mode;
    public final IntruderSettingsFragment owner;

    public IntruderClickListener(IntruderSettingsFragment intruderSettingsFragment, int i) {
        this.mode = i;
        this.owner = intruderSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        final IntruderSettingsFragment intruderSettingsFragment = this.owner;
        switch (mode) {
            case 0: {
                int i = IntruderSettingsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(intruderSettingsFragment, "this$0");
                // With no listener set, the click still dismisses the dialog.
                SettingsCallback listener = intruderSettingsFragment.listener;
                if (listener != null) {
                    // The cast fails with ClassCastException for any other SettingsCallback
                    // implementation.
                    DialogCallbackHolder dialogCallbackHolder = (DialogCallbackHolder) listener;
                    int i2 = dialogCallbackHolder.type;
                    BaseCleanActivity baseCleanActivity = dialogCallbackHolder.activity;
                    // Holder type 0 treats the activity as an IntruderActivityTQC, and every other
                    // type treats it as an IntruderPreviewActivityTQC; an activity of the wrong
                    // class fails the cast.
                    switch (i2) {
                        case 0:
                            kotlinx.coroutines.BuildersKt.launch(((IntruderActivityTQC) baseCleanActivity).ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ServiceStartCoroutine(2, null));
                            break;
                        default:
                            IntruderPreviewActivityTQC intruderPreviewActivityTQC = (IntruderPreviewActivityTQC) baseCleanActivity;
                            kotlinx.coroutines.BuildersKt.launch(intruderPreviewActivityTQC.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntruderCurrentFileHandler(intruderPreviewActivityTQC, null));
                            break;
                    }
                }
                // launch returns at once, so the dialog is dismissed without waiting for the
                // coroutine to finish.
                intruderSettingsFragment.dismiss();
                return;
            }
            default: {
                int i3 = IntruderSettingsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(intruderSettingsFragment, "this$0");
                intruderSettingsFragment.dismiss();
                return;
            }
        }
    }
}
