/*
 * Reacts to events from the pin-change screen of ActivityChangePassLockTQC. applyPinButtonTheme
 * restyles views of the activity's binding with fixed drawable and colour resources.
 * applyPinSuccess restyles one of those views again, shows a success toast, stores the
 * "is_pass_code_sssss" flag according to the "tag_pin_type" intent extra, and closes the activity
 * with a result. Every binding read is null-checked, and a null binding ends the method with an
 * exception, leaving the remaining views unchanged. Each preferences write reopens the
 * package-named file and replaces the shared AppPrefs.prefs and editor statics before committing.
 */
package app.intruder;

import toast.BatteryStatsHolder;
import androidx.core.content.res.ResourcesCompat;
import toast.BatteryStatsHolder;
import androidx.core.content.ContextCompat;
import toast.BatteryStatsHolder;
import kotlin.jvm.internal.Intrinsics;
import toast.BatteryStatsHolder;
import android.content.SharedPreferences;
import toast.BatteryStatsHolder;
import android.view.View;
import toast.BatteryStatsHolder;
import android.widget.TextView;
import toast.BatteryStatsHolder;
import android.widget.Toast;

import toast.BatteryStatsHolder;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityChangePassLockTQC;

import toast.BatteryStatsHolder;
import app.applock.ui.PatternLockFragment;
import toast.BatteryStatsHolder;
import app.applock.ui.PinChangeCallback;
import toast.BatteryStatsHolder;
import app.applock2.ToastHolder;
import toast.BatteryStatsHolder;
import prefs.AppPrefs;

public final class PinChangeHandler implements PinChangeCallback {
    public final ActivityChangePassLockTQC activity;

    public PinChangeHandler(ActivityChangePassLockTQC activityChangePassLockTQC) {
        this.activity = activityChangePassLockTQC;
    }

    /**
     * Gives j one drawable and a colour that is also used to tint the background of g. It gives i
     * a second drawable and a second colour, and applyPinSuccess later gives j that second pair.
     */
    @Override
    public final void applyPinButtonTheme() {
        ActivityChangePassLockTQC activityChangePassLockTQC = this.activity;
        android.support.v4.media.b_2 binding = activityChangePassLockTQC.binding;
        if (binding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ThreadLocal threadLocal = null;
        ((TextView) binding.j).setBackground(ResourcesCompat.getDrawable(activityChangePassLockTQC.getResources(), 2131231051, activityChangePassLockTQC.getTheme()));
        android.support.v4.media.b_2 binding2 = activityChangePassLockTQC.binding;
        if (binding2 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((TextView) binding2.j).setTextColor(ResourcesCompat.getColor(activityChangePassLockTQC.getResources(), 2131099776, activityChangePassLockTQC.getTheme()));
        android.support.v4.media.b_2 binding3 = activityChangePassLockTQC.binding;
        if (binding3 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((View) binding3.g).getBackground().setTint(ContextCompat.getColor(activityChangePassLockTQC, 2131099776));
        android.support.v4.media.b_2 binding4 = activityChangePassLockTQC.binding;
        if (binding4 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((TextView) binding4.i).setBackground(ResourcesCompat.getDrawable(activityChangePassLockTQC.getResources(), 2131231050, activityChangePassLockTQC.getTheme()));
        android.support.v4.media.b_2 binding5 = activityChangePassLockTQC.binding;
        if (binding5 != null) {
            ((TextView) binding5.i).setTextColor(ResourcesCompat.getColor(activityChangePassLockTQC.getResources(), 2131100632, activityChangePassLockTQC.getTheme()));
        } else {
            x8.h_2.s("binding");
            throw null;
        }
    }

    /**
     * Runs once the new code is accepted. It restyles j, shows the toast, writes the flag, then
     * sets the result and finishes, so the flag is committed before the activity closes.
     */
    @Override
    public final void applyPinSuccess() {
        ActivityChangePassLockTQC activityChangePassLockTQC = this.activity;
        android.support.v4.media.b_2 binding = activityChangePassLockTQC.binding;
        if (binding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ThreadLocal threadLocal = null;
        ((TextView) binding.j).setBackground(ResourcesCompat.getDrawable(activityChangePassLockTQC.getResources(), 2131231050, activityChangePassLockTQC.getTheme()));
        android.support.v4.media.b_2 binding2 = activityChangePassLockTQC.binding;
        if (binding2 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        ((TextView) binding2.j).setTextColor(ResourcesCompat.getColor(activityChangePassLockTQC.getResources(), 2131100632, activityChangePassLockTQC.getTheme()));
        Toast toast = ToastHolder.toast;
        String string = activityChangePassLockTQC.getString(2131951807);
        x8.h_2.g(string, "getString(...)");
        // makeToast builds the toast from the success string and the given resources, and show is
        // called on the returned object straight away.
        BatteryStatsHolder.makeToast(activityChangePassLockTQC, string, com.zalravex.solution.phone.clean.R.drawable.ic_done, 2131296261, 2131231096, null, 2131100632, false, 1728).show();
        // An absent "tag_pin_type" extra reads as -1, and the flag then copies patternSet from the
        // PatternLockFragment held by changePassFragment. Value 1 stores true, value 2 stores
        // false, and any other value, such as 0, writes nothing. The three tests compare one extra
        // with different values, so at most one block runs.
        if (activityChangePassLockTQC.getIntent().getIntExtra("tag_pin_type", -1) == -1) {
            boolean z = ((PatternLockFragment) activityChangePassLockTQC.changePassFragment.getValue()).patternSet;
            SharedPreferences sharedPreferences = activityChangePassLockTQC.getSharedPreferences(activityChangePassLockTQC.getPackageName(), 0);
            AppPrefs.prefs = sharedPreferences;
            AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
            SharedPreferences.Editor editor = AppPrefs.editor;
            x8.h_2.e(editor);
            editor.putBoolean("is_pass_code_sssss", z);
            SharedPreferences.Editor editor2 = AppPrefs.editor;
            x8.h_2.e(editor2);
            // commit writes synchronously, so the flag is stored before setResult and finish run.
            editor2.commit();
        }
        if (activityChangePassLockTQC.getIntent().getIntExtra("tag_pin_type", -1) == 1) {
            SharedPreferences sharedPreferences2 = activityChangePassLockTQC.getSharedPreferences(activityChangePassLockTQC.getPackageName(), 0);
            AppPrefs.prefs = sharedPreferences2;
            AppPrefs.editor = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
            SharedPreferences.Editor editor3 = AppPrefs.editor;
            x8.h_2.e(editor3);
            editor3.putBoolean("is_pass_code_sssss", true);
            SharedPreferences.Editor editor4 = AppPrefs.editor;
            x8.h_2.e(editor4);
            editor4.commit();
        }
        if (activityChangePassLockTQC.getIntent().getIntExtra("tag_pin_type", -1) == 2) {
            SharedPreferences sharedPreferences3 = activityChangePassLockTQC.getSharedPreferences(activityChangePassLockTQC.getPackageName(), 0);
            AppPrefs.prefs = sharedPreferences3;
            AppPrefs.editor = sharedPreferences3 != null ? sharedPreferences3.edit() : null;
            SharedPreferences.Editor editor5 = AppPrefs.editor;
            x8.h_2.e(editor5);
            editor5.putBoolean("is_pass_code_sssss", false);
            SharedPreferences.Editor editor6 = AppPrefs.editor;
            x8.h_2.e(editor6);
            editor6.commit();
        }
        // setResult comes before finish so that the result is delivered with the closing activity;
        // both calls run whatever the pin type.
        activityChangePassLockTQC.setResult(-1);
        activityChangePassLockTQC.finish();
    }
}
