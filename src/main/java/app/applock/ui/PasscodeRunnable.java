/*
 * Carries one deferred action against a PasscodeFragment, chosen by the mode given at
 * construction. When run it reads and changes the fragment's fields directly: it clears the
 * pattern view through the binding, calls the optional StepTwoThemer callback, or moves the
 * fragment into the confirmation step and redraws it with updateViews. The fragment's binding must
 * exist by the time it runs.
 */
package app.applock.ui;

import x8.h_2;
import app.db.migration.AntivirusBinding;
import app.intruder.StepTwoThemer;

import com.andrognito.patternlockview.PatternLockView;

import kotlin.jvm.internal.Intrinsics;

public final class PasscodeRunnable implements Runnable {
    /**
     * Fixed at construction; every value other than 0, 1 and 2 falls to the default branch.
     */
    public final int mode;
    public final PasscodeFragment fragment;

    public PasscodeRunnable(PasscodeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PasscodeFragment fragment = this.fragment;
        // 0 and 2 clear the pattern, 1 notifies the callback, any other mode starts the confirmation step
        switch (this.mode) {
            case 0:
                {
                    h_2.h(fragment, "this$0");
                    AntivirusBinding binding = fragment.binding;
                    if (binding == null) {
                        h_2.s("binding");
                        throw null;
                    }
                    ((PatternLockView) binding.patternView).clearPattern();
                    return;
                }
            case 1:
                {
                    h_2.h(fragment, "this$0");
                    StepTwoThemer callback = fragment.callback;
                    // With no callback set, this mode does nothing.
                    if (callback != null) {
                        callback.onFinishSetup();
                    }
                    return;
                }
            case 2:
                {
                    h_2.h(fragment, "this$0");
                    AntivirusBinding binding = fragment.binding;
                    if (binding == null) {
                        h_2.s("binding");
                        throw null;
                    }
                    ((PatternLockView) binding.patternView).clearPattern();
                    return;
                }
            default:
                {
                    h_2.h(fragment, "this$0");
                    // The flag must be set before updateViews, which reads it to show the
                    // confirmation title and skip button and to hide and disable the action
                    // button.
                    fragment.isConfirming = true;
                    fragment.updateViews();
                    AntivirusBinding binding = fragment.binding;
                    if (binding == null) {
                        h_2.s("binding");
                        throw null;
                    }
                    ((PatternLockView) binding.patternView).clearPattern();
                    StepTwoThemer callback = fragment.callback;
                    if (callback != null) {
                        callback.applySkipTheme();
                    }
                    return;
                }
        }
    }
}
