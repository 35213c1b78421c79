/*
 * Click handler for the fingerprint prompt's buttons. enableFlag 0 stores true and any other value
 * stores false, both under the key is_enable_finger_print in the package-named preference file.
 * After the write, both branches call applyTheme on the owner's callback when one is set. The
 * static AppPrefs.prefs and AppPrefs.editor are shared with other code and are overwritten before
 * each write.
 */
package app.applock.ui;

import kotlin.jvm.internal.Intrinsics;
import app.intruder.StepOneThemer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import prefs.AppPrefs;

public final class FingerprintToggleListener implements View.OnClickListener {
    /**
     * FingerprintPromptFragment passes 0 for its enable button and 1 for its disable button.
     */
    public final int enableFlag;
    public final FingerprintPromptFragment owner;

    public FingerprintToggleListener(FingerprintPromptFragment fingerprintPromptFragment, int i) {
        this.enableFlag = i;
        this.owner = fingerprintPromptFragment;
    }

    // Mode 0 turns fingerprint unlock on, any other mode turns it off.
    @Override
    public final void onClick(View v) {
        int i = this.enableFlag;
        FingerprintPromptFragment fingerprintPromptFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = FingerprintPromptFragment.DEFAULT_POS;
                x8.h_2.h(fingerprintPromptFragment, "this$0");
                Context context = fingerprintPromptFragment.getContext();
                // With no context, for example when the fragment is not attached, the write is
                // skipped but the callback below still runs.
                if (context != null) {
                    // The preference file is named after the package and opened with mode 0
                    // (MODE_PRIVATE). The static AppPrefs.prefs and AppPrefs.editor are
                    // replaced on every click.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
                    AppPrefs.prefs = sharedPreferences;
                    AppPrefs.editor = sharedPreferences == null ? null : sharedPreferences.edit();
                    SharedPreferences.Editor editor = AppPrefs.editor;
                    x8.h_2.e(editor);
                    editor.putBoolean("is_enable_finger_print", true);
                    SharedPreferences.Editor editor2 = AppPrefs.editor;
                    x8.h_2.e(editor2);
                    // commit writes synchronously, so the stored value is already saved when the
                    // callback runs.
                    editor2.commit();
                }
                // A null callback means the click only saves the setting.
                StepOneThemer stepOneThemer = fingerprintPromptFragment.callback;
                if (stepOneThemer != null) {
                    stepOneThemer.applyTheme();
                    return;
                }
                return;
            default:
                int i3 = FingerprintPromptFragment.DEFAULT_POS;
                x8.h_2.h(fingerprintPromptFragment, "this$0");
                Context context2 = fingerprintPromptFragment.getContext();
                if (context2 != null) {
                    // This is the same sequence as case 0 but writes false, so every mode other
                    // than 0 disables fingerprint unlock.
                    SharedPreferences sharedPreferences2 = context2.getSharedPreferences(context2.getPackageName(), 0);
                    AppPrefs.prefs = sharedPreferences2;
                    AppPrefs.editor = sharedPreferences2 == null ? null : sharedPreferences2.edit();
                    SharedPreferences.Editor editor3 = AppPrefs.editor;
                    x8.h_2.e(editor3);
                    editor3.putBoolean("is_enable_finger_print", false);
                    SharedPreferences.Editor editor4 = AppPrefs.editor;
                    x8.h_2.e(editor4);
                    editor4.commit();
                }
                StepOneThemer stepOneThemer2 = fingerprintPromptFragment.callback;
                if (stepOneThemer2 != null) {
                    stepOneThemer2.applyTheme();
                    return;
                }
                return;
        }
    }
}
