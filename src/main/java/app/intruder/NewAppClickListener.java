/*
 * Handles the two buttons of the new-app prompt; NewAppDescriptionCoroutine attaches selector 0 to
 * the confirm button and selector 1 to the cancel button.
 */
package app.intruder;

import android.view.View;

import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

public final class NewAppClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityNewAppTQC activity;

    public NewAppClickListener(ActivityNewAppTQC activityNewAppTQC, int i) {
        this.type = i;
        this.activity = activityNewAppTQC;
    }

    @Override
    public final void onClick(View view) {
        ActivityNewAppTQC activityNewAppTQC = this.activity;
        switch (this.type) {
            case 0:
                // Confirm reads the view model's current app. When it is null the click does
                // nothing; otherwise locking runs in AppLockUpdateCoroutine on ioScope.
                AppInfoTQC appInfoTQC = (AppInfoTQC) activityNewAppTQC.viewModel.getValue();
                if (appInfoTQC != null) {
                    kotlinx.coroutines.BuildersKt.launch(activityNewAppTQC.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppLockUpdateCoroutine(appInfoTQC, activityNewAppTQC, null));
                    return;
                }
                return;
            default:
                // Any selector other than 0 closes the screen directly.
                activityNewAppTQC.finish();
                return;
        }
    }
}
