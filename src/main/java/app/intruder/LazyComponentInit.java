/*
 * Lazily supplies one of two fingerprint-related values for EmptyActivityTQC, chosen by the int
 * selector. Selector 0 builds a FingerprintSession attached to the activity; any other value
 * reports whether fingerprint unlock should be used. That answer is true only when
 * FingerprintManagerCompat detects hardware and at least one enrolled fingerprint, and the stored
 * "is_enable_finger_print" flag, which defaults to true when missing, is set.
 */
package app.intruder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalravex.solution.phone.clean.applocktqc.activity.EmptyActivityTQC;

import app.fingerprint.FingerprintSession;
import prefs.AppPrefs;

public final class LazyComponentInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final EmptyActivityTQC activity;

    public LazyComponentInit(EmptyActivityTQC emptyActivityTQC, int i) {
        super(0);
        this.type = i;
        this.activity = emptyActivityTQC;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        switch (this.type) {
            case 0:
                String tag = FingerprintSession.TAG;
                x8.h_2.h(context, "context");
                FingerprintSession fingerprintSession = new FingerprintSession();
                // The overlay's callbacks, published by LockScreenSetup before this screen starts.
                fingerprintSession.callback = EmptyActivityTQC.sharedAdLoader;
                fingerprintSession.context = context;
                return fingerprintSession;
            default:
                x8.h_2.h(context, "<this>");
                androidx.core.hardware.fingerprint.FingerprintManagerCompat fingerprintManager = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(context);
                boolean z = false;
                // If either check fails, the result stays false and the preferences are never
                // opened. For example, hardware that is present with nothing enrolled gives false.
                if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                    // Opens the package-named preferences file in mode 0 and replaces the shared
                    // AppPrefs.prefs and editor statics, which other AppPrefs users then see.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
                    AppPrefs.prefs = sharedPreferences;
                    AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                    SharedPreferences prefs = AppPrefs.prefs;
                    x8.h_2.e(prefs);
                    z = prefs.getBoolean("is_enable_finger_print", true);
                }
                return Boolean.valueOf(z);
        }
    }
}
