/*
 * Runs one deferred step on the lock activity, chosen by actionId and posted to a Handler by the
 * fingerprint and pattern callbacks. Step 0 returns the visible panel's fingerprint icon to ON
 * after an error. Steps 1 and 2 finish the activity as a successful unlock. Any other id clears
 * the pattern grid, as IdentifiedPayload does with 3 after a wrong pattern.
 */
package app.intruder;

import x8.h_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.zalravex.solution.phone.clean.applocktqc.activity.LockActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.views.FingerPrintViewTQC;

import binding.LayoutBinding;
import app.applock2.FingerprintState;
import kotlin.jvm.internal.Intrinsics;

public final class LockActionRunnable implements Runnable {
    /**
     * Picks the step in run. There is no range check, so an unknown id falls through to the
     * pattern-clearing default.
     */
    public final int actionId;
    public final LockActivityTQC lockActivity;

    public LockActionRunnable(LockActivityTQC lockActivity, int actionId) {
        this.actionId = actionId;
        this.lockActivity = lockActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LockActivityTQC lockActivityTQC = this.lockActivity;
        switch (this.actionId) {
            case 0:
                h_2.h(lockActivityTQC, "this$0");
                LayoutBinding layoutBinding = lockActivityTQC.binding;
                if (layoutBinding == null) {
                    h_2.s("binding");
                    throw null;
                }
                // Uses the same panel choice as the callbacks: the primary icon only when
                // primaryPanel is VISIBLE (0).
                if (((ConstraintLayout) layoutBinding.primaryPanel).getVisibility() == 0) {
                    LayoutBinding layoutBinding2 = lockActivityTQC.binding;
                    if (layoutBinding2 != null) {
                        ((FingerPrintViewTQC) layoutBinding2.primaryFingerprint).setState(FingerprintState.ON);
                        return;
                    } else {
                        h_2.s("binding");
                        throw null;
                    }
                } else {
                    LayoutBinding layoutBinding3 = lockActivityTQC.binding;
                    if (layoutBinding3 != null) {
                        ((FingerPrintViewTQC) layoutBinding3.secondaryFingerprint).setState(FingerprintState.ON);
                        return;
                    } else {
                        h_2.s("binding");
                        throw null;
                    }
                }
            case 1:
                h_2.h(lockActivityTQC, "this$0");
                // shouldResetAttempts is set before onAuthSuccess and finish, so both run with it
                // already true.
                lockActivityTQC.shouldResetAttempts = true;
                LockActivityTQC.onAuthSuccess(lockActivityTQC);
                lockActivityTQC.finish();
                return;
            // Identical to step 1; both ids lead to the same success path.
            case 2:
                h_2.h(lockActivityTQC, "this$0");
                lockActivityTQC.shouldResetAttempts = true;
                LockActivityTQC.onAuthSuccess(lockActivityTQC);
                lockActivityTQC.finish();
                return;
            default:
                h_2.h(lockActivityTQC, "this$0");
                LayoutBinding layoutBinding4 = lockActivityTQC.binding;
                if (layoutBinding4 != null) {
                    ((PatternLockView) layoutBinding4.patternLock).clearPattern();
                    return;
                } else {
                    h_2.s("binding");
                    throw null;
                }
        }
    }
}
