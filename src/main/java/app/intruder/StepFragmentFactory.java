/*
 * Produces a new setup-step fragment each time it is invoked. Index 0 yields a fingerprint prompt
 * fragment and any other index yields a passcode fragment. Each fragment's callback is set to a
 * themer that holds both the activity and that fragment.
 */
package app.intruder;

import com.zalravex.solution.phone.clean.applocktqc.activity.StepActivityTQC;

import app.applock.ui.FingerprintPromptFragment;
import app.applock.ui.PasscodeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the setup-step fragments and wires their callbacks to the step activity.
 */
public final class StepFragmentFactory extends Lambda implements Function0 {

    private final int index;
    private final StepActivityTQC activity;

    public StepFragmentFactory(StepActivityTQC activity, int index) {
        // super(0) declares this Kotlin lambda as taking no arguments, matching Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                StepActivityTQC activity = this.activity;
                final FingerprintPromptFragment fingerprintPromptFragment = new FingerprintPromptFragment();
                fingerprintPromptFragment.callback = new StepOneThemer(activity, fingerprintPromptFragment);
                return fingerprintPromptFragment;
            // Every index other than 0, such as 1 or 5, lands here.
            default:
                StepActivityTQC activity2 = this.activity;
                final PasscodeFragment passcodeFragment = new PasscodeFragment();
                passcodeFragment.callback = new StepTwoThemer(activity2, passcodeFragment);
                return passcodeFragment;
        }
    }
}
