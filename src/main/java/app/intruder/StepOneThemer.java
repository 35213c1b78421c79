/*
 * Restyles the setup activity's step indicators for the fingerprint step when applyTheme runs,
 * then hands control to the activity by calling its w method. It reads the activity's binding and
 * the fragment's resources, so it only works while the binding is set and the fragment is
 * attached.
 */
package app.intruder;

import android.view.View;
import android.widget.TextView;

import android.support.v4.media.b_2;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.content.ContextCompat;
import com.zalravex.solution.phone.clean.applocktqc.R;
import com.zalravex.solution.phone.clean.applocktqc.activity.StepActivityTQC;

import app.applock.ui.FingerprintPromptFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StepOneThemer {

    /**
     * StepFragmentFactory pairs this themer with the fragment whose callback it becomes.
     */
    private final StepActivityTQC activity;
    private final FingerprintPromptFragment fragment;

    public StepOneThemer(StepActivityTQC activity, FingerprintPromptFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Restyles the step indicators once step one is done and calls [StepActivityTQC.showSetupScreens]. */
    public final void applyTheme() {
        StepActivityTQC activity = this.activity;
        b_2 binding = activity.binding;
        // If the binding is unset, this first check throws UninitializedPropertyAccessException
        // before any view is changed.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.h).setBackground(ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.bg_active, this.activity.getTheme()));
        // fragment.getResources() throws IllegalStateException if the fragment is detached, so
        // each style call must happen while it is attached.
        b_2 binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding2.h).setTextColor(ResourcesCompat.getColor(fragment.getResources(), R.color.white, this.activity.getTheme()));
        // The background is tinted in place, so the view must already have one; otherwise
        // getBackground() returns null and setTint throws NullPointerException.
        b_2 binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((View) binding3.f).getBackground().setTint(ContextCompat.getColor(activity, R.color.request_permission));
        b_2 binding4 = activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding4.j).setBackground(ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.bg_unactive, this.activity.getTheme()));
        b_2 binding5 = activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding5.j).setTextColor(ResourcesCompat.getColor(fragment.getResources(), R.color.request_permission, this.activity.getTheme()));
        b_2 binding6 = activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((View) binding6.g).getBackground().setTint(ContextCompat.getColor(activity, R.color.recc));
        // w is called only after all six style changes, so it runs against the restyled
        // indicators.
        activity.w();
    }
}
