/*
 * Routes a code entry's outcome either to the app's own lock activity (id 0) or to the overlay
 * shown over a locked app (any other id). onPrimary reports a wrong attempt and onTertiary a
 * correct one; onSecondary does nothing, and the entered text is never read.
 */
package app.intruder;

import android.view.KeyEvent;

import com.zalravex.solution.phone.clean.applocktqc.activity.LockActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import app.applock.internal.ServiceHelper;
import app.applock2.LockOverlayView;
import app.passcode.ui.TextCallback;

public final class LockCallbackAdapter implements TextCallback {
    public final int id;
    /**
     * Cast to LockActivityTQC or LockOverlayView according to id, so the receiver must match the
     * id it was given or the cast fails.
     */
    public final KeyEvent.Callback receiver;

    public LockCallbackAdapter(KeyEvent.Callback receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final void onPrimary(String str) {
        switch (this.id) {
            case 0:
                LockActivityTQC.handleFailedAttempt((LockActivityTQC) this.receiver);
                break;
            default:
                ((LockOverlayView) this.receiver).onWrongAttempt();
                break;
        }
    }

    @Override
    public final void onSecondary(String str) {
    }

    @Override
    public final void onTertiary(String str) {
        KeyEvent.Callback callback = this.receiver;
        switch (this.id) {
            case 0:
                LockActivityTQC lockActivityTQC = (LockActivityTQC) callback;
                lockActivityTQC.shouldResetAttempts = true;
                LockActivityTQC.onAuthSuccess(lockActivityTQC);
                lockActivityTQC.finish();
                return;
            default:
                LockOverlayView lockOverlayView = (LockOverlayView) callback;
                // For the overlay, success sets fromAppLock and, if the service's lockController
                // exists, schedules a show for the app's package, passing null when appInfo is
                // unset. The overlay is then dismissed.
                lockOverlayView.fromAppLock = true;
                ServiceHelper serviceHelper2 = AppLockServiceTQC.lockController;
                if (serviceHelper2 != null) {
                    AppInfoTQC appInfo = lockOverlayView.appInfo;
                    serviceHelper2.scheduleShow(appInfo != null ? appInfo.getPackageName() : null);
                }
                lockOverlayView.dismiss(true);
                return;
        }
    }
}
