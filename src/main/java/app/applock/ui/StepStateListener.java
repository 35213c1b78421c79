/*
 * Click handler for PasscodeFragment with two modes selected by mode. Mode 0 flips hasPassCode and
 * redraws through updateViews. Any other mode clears isConfirming and redraws. Then, if the
 * fragment's StepTwoThemer callback is set, it restyles views of that callback's StepActivityTQC:
 * it sets a background drawable and text colour on two text views and tints a third view's
 * background, resolving resources with the activity's theme.
 */
package app.applock.ui;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.intruder.StepTwoThemer;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalravex.solution.phone.clean.applocktqc.activity.StepActivityTQC;

public final class StepStateListener implements View.OnClickListener {
    public final int mode;
    public final PasscodeFragment owner;

    public StepStateListener(PasscodeFragment passcodeFragment, int i) {
        this.mode = i;
        this.owner = passcodeFragment;
    }

    // Mode 0 toggles the passcode state; other modes end confirmation and restyle the step activity's views.
    @Override
    public final void onClick(View v) {
        int defaultState = this.mode;
        PasscodeFragment passcodeFragment = this.owner;
        switch (defaultState) {
            case 0:
                int i = PasscodeFragment.DEFAULT_STATE;
                x8.h_2.h(passcodeFragment, "this$0");
                // The flag is flipped, not set, so two clicks return it to its first value.
                passcodeFragment.hasPassCode = !passcodeFragment.hasPassCode;
                passcodeFragment.updateViews();
                return;
            default:
                int i2 = PasscodeFragment.DEFAULT_STATE;
                x8.h_2.h(passcodeFragment, "this$0");
                // isConfirming is cleared before updateViews, so the redraw already reflects the
                // non-confirming state.
                passcodeFragment.isConfirming = false;
                passcodeFragment.updateViews();
                StepTwoThemer stepTwoThemer = passcodeFragment.callback;
                // Without a callback, only the fragment's own views change.
                if (stepTwoThemer == null) {
                    return;
                }
                StepActivityTQC activity = stepTwoThemer.activity;
                android.support.v4.media.b_2 stepActivityBinding = activity.binding;
                if (stepActivityBinding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                View textView = (TextView) stepActivityBinding.i;
                Fragment fragment = stepTwoThemer.fragment;
                Resources resources = fragment.getResources();
                Resources.Theme theme = activity.getTheme();
                ThreadLocal threadLocal = null;
                // The drawable comes from the fragment's resources but uses the activity's theme,
                // so theme attributes inside it resolve against the activity.
                textView.setBackground(ResourcesCompat.getDrawable(resources, 2131231052, theme));
                android.support.v4.media.b_2 stepActivityBinding2 = activity.binding;
                if (stepActivityBinding2 == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                ((TextView) stepActivityBinding2.i).setTextColor(ResourcesCompat.getColor(fragment.getResources(), 2131099789, activity.getTheme()));
                android.support.v4.media.b_2 stepActivityBinding3 = activity.binding;
                if (stepActivityBinding3 == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                ((View) stepActivityBinding3.g).getBackground().setTint(ContextCompat.getColor(activity, 2131099776));
                android.support.v4.media.b_2 stepActivityBinding4 = activity.binding;
                if (stepActivityBinding4 == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                ((TextView) stepActivityBinding4.j).setBackground(ResourcesCompat.getDrawable(fragment.getResources(), 2131231051, activity.getTheme()));
                android.support.v4.media.b_2 stepActivityBinding5 = activity.binding;
                if (stepActivityBinding5 == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                ((TextView) stepActivityBinding5.j).setTextColor(ResourcesCompat.getColor(fragment.getResources(), 2131099776, activity.getTheme()));
                android.support.v4.media.b_2 stepActivityBinding6 = activity.binding;
                if (stepActivityBinding6 == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                ((View) stepActivityBinding6.g).getBackground().setTint(ContextCompat.getColor(activity, 2131099789));
                return;
        }
    }
}
