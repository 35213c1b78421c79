/*
 * Handles the passcode step for the setup activity through two methods. onFinishSetup restyles one
 * indicator and commits tag_is_setup as true through the shared static AppPrefs editor. It then
 * opens the recommend-app-lock screen from the fragment and closes the setup activities with
 * finishAffinity. applySkipTheme restyles the indicators without saving anything. Both methods
 * read the activity binding and the fragment's resources, so they need the binding set and the
 * fragment attached.
 */
package app.intruder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import android.support.v4.media.b_2;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.content.ContextCompat;
import com.zalravex.solution.phone.clean.applocktqc.R;
import com.zalravex.solution.phone.clean.applocktqc.activity.RecommendAppLockActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.StepActivityTQC;

import app.applock.ui.PasscodeFragment;

import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;

public final class StepTwoThemer {

    /**
     * Set once by the constructor; StepFragmentFactory passes in the passcode fragment whose
     * callback this handler becomes.
     */
    public final StepActivityTQC activity;
    public final PasscodeFragment fragment;

    public StepTwoThemer(StepActivityTQC activity, PasscodeFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Step-two finish handler — mark setup done and open the recommend-app-lock activity. */
    public final void onFinishSetup() {
        StepActivityTQC activity = this.activity;
        b_2 binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.i).setBackground(ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.bg_active, this.activity.getTheme()));
        b_2 binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding2.i).setTextColor(ResourcesCompat.getColor(fragment.getResources(), R.color.white, this.activity.getTheme()));

        // The flag is written only after the indicator is restyled, and it is committed
        // synchronously before the next screen starts, so it is on disk before finishAffinity
        // closes the setup activities.
        Intrinsics.checkNotNullParameter(activity, "context");
        // Reopening the package-named file replaces the shared static AppPrefs prefs and editor.
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
        AppPrefs.prefs = sharedPreferences;
        AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;

        SharedPreferences.Editor editor = AppPrefs.editor;
        Intrinsics.checkNotNull(editor);
        editor.putBoolean("tag_is_setup", true);

        SharedPreferences.Editor editor2 = AppPrefs.editor;
        Intrinsics.checkNotNull(editor2);
        editor2.commit();

        // The launch goes through the fragment, which throws IllegalStateException if it is no
        // longer attached to an activity.
        fragment.startActivity(new Intent(activity, RecommendAppLockActivityTQC.class));
        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity, so going back from the new screen does not return to setup.
        activity.finishAffinity();
    }

    /** Restyles the step indicators for step two. */
    public final void applySkipTheme() {
        StepActivityTQC activity = this.activity;
        b_2 binding = activity.binding;
        // Unlike onFinishSetup, this method writes no preference and leaves the activity open; it
        // only changes backgrounds, text colours and tints.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.i).setBackground(ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.bg_unactive, this.activity.getTheme()));
        b_2 binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding2.i).setTextColor(ResourcesCompat.getColor(fragment.getResources(), R.color.request_permission, this.activity.getTheme()));
        // The background is tinted in place and must exist, or setTint throws
        // NullPointerException.
        b_2 binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((View) binding3.g).getBackground().setTint(ContextCompat.getColor(activity, R.color.request_permission));
        b_2 binding4 = activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding4.j).setBackground(ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.bg_active, this.activity.getTheme()));
        b_2 binding5 = activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding5.j).setTextColor(ResourcesCompat.getColor(fragment.getResources(), R.color.white, this.activity.getTheme()));
        b_2 binding6 = activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((View) binding6.g).getBackground().setTint(ContextCompat.getColor(activity, R.color.request_permission));
    }
}
