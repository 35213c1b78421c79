/*
 * Adapts PasscodeController to one of two owners and answers shouldVibrate from that owner's
 * setting. The constructors fix the pairing: a LockActivityTQC gets id 0 and a LockOverlayView
 * gets id 1.
 */
package app.intruder;

import x8.h_2;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import com.zalravex.solution.phone.clean.applocktqc.activity.LockActivityTQC;

import app.applock2.LockOverlayView;
import app.passcode.ui.PasscodeController;
import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class LockToggleHolder extends PasscodeController {
    public final int id;
    public final KeyEvent.Callback receiver;

    public LockToggleHolder(View view, LockActivityTQC lockActivityTQC) {
        super(view);
        this.id = 0;
        this.receiver = lockActivityTQC;
        h_2.e(view);
    }

    @Override
    public final boolean shouldVibrate() {
        switch (this.id) {
            case 0:
                // The activity keeps the setting in tactileFeedbackEnabled, read through getValue
                // and unboxed as a Boolean.
                LockActivityTQC lockActivityTQC = (LockActivityTQC) this.receiver;
                return ((Boolean) lockActivityTQC.tactileFeedbackEnabled.getValue()).booleanValue();
            default:
                Context context = ((LockOverlayView) this.receiver).getContext();
                h_2.g(context, "getContext(...)");
                // The overlay reads is_enable_vibration from the package-named private
                // preferences, which counts as true when missing. Every call also replaces the
                // static AppPrefs.prefs and AppPrefs.editor.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences;
                AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                SharedPreferences prefs = AppPrefs.prefs;
                h_2.e(prefs);
                return prefs.getBoolean("is_enable_vibration", true);
        }
    }

    public LockToggleHolder(View view, LockOverlayView lockOverlayView) {
        super(view);
        this.id = 1;
        this.receiver = lockOverlayView;
        h_2.e(view);
    }
}
