/*
 * Answers one question about the lock screen per instance, chosen by the flag given at
 * construction. Flag 0 returns the stored intruder size, 1 the app entry named in the intent, and
 * 2 a new fingerprint session tied to the activity. Every other flag yields a Boolean from
 * resolveBoolean. Each preference read reopens the package-named shared preferences file and
 * overwrites the static fields in AppPrefs, so those fields are replaced on every read.
 */
package app.intruder;

import pub.devrel.easypermissions.EasyPermissions;
import android.content.SharedPreferences;

import app.fingerprint.FingerprintCallback;
import app.fingerprint.FingerprintSession;
import app.permission.PermissionHelper;
import applock.apps.AppListManager;
import applock.apps.LockFilter;
import com.zalravex.solution.phone.clean.applocktqc.activity.LockActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prefs.AppPrefs;

import java.util.Arrays;
import java.util.Iterator;

public final class LockSettingsProvider extends Lambda implements Function0 {
    /**
     * The same value drives both invoke and resolveBoolean; flags outside 0 to 8 end in the
     * vibration setting.
     */
    public final int flag;
    public final LockActivityTQC activity;

    public LockSettingsProvider(LockActivityTQC lockActivityTQC, int n) {
        super(0);
        this.flag = n;
        this.activity = lockActivityTQC;
    }

    // Boolean settings and launch flags, used for modes 3 and above.
    public final Boolean resolveBoolean() {
        // Each case reads a fresh value on every call; nothing is cached between calls.
        int n2 = this.flag;
        boolean result = true;
        LockActivityTQC activity = this.activity;
        switch (n2) {
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "<this>");
                androidx.core.hardware.fingerprint.FingerprintManagerCompat fingerprintSupport = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(activity);
                // Fingerprint unlock counts as on only when hardware exists, at least one
                // fingerprint is enrolled and the pref (default true) is set. For example,
                // hardware with no enrolled fingerprint gives false whatever the pref says.
                if (fingerprintSupport.isHardwareDetected() && fingerprintSupport.hasEnrolledFingerprints()) {
                    // Mode 0 opens the file privately to this app; the new prefs and editor
                    // replace the shared static AppPrefs fields.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
                    AppPrefs.prefs = sharedPreferences;
                    AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                    SharedPreferences prefs = AppPrefs.prefs;
                    // Throws if the preferences could not be opened, rather than falling back to a
                    // default.
                    Intrinsics.checkNotNull(prefs);
                    if (!prefs.getBoolean("is_enable_finger_print", true)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 4: {
                // An absent extra reads as false; cases 5 and 6 follow the same rule.
                return activity.getIntent().getBooleanExtra("IS_FROM_APP", false);
            }
            case 5: {
                return activity.getIntent().getBooleanExtra("IS_OPEN_MANAGE_SPACE", false);
            }
            case 6: {
                return activity.getIntent().getBooleanExtra("IS_OPEN_NOTIFY", false);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "context");
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences;
                AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                SharedPreferences prefs = AppPrefs.prefs;
                Intrinsics.checkNotNull(prefs);
                // Intruder capture needs both the pref (default true) and camera permission.
                // copyOf with length 1 passes only the first entry of the permission array to the
                // check.
                return prefs.getBoolean("is_enable_intruder", true)
                        && EasyPermissions.hasPermissions(activity, Arrays.copyOf(PermissionHelper.cameraPermissions, 1));
            }
            case 8: {
                Intrinsics.checkNotNullParameter(activity, "context");
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences;
                AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                SharedPreferences prefs = AppPrefs.prefs;
                Intrinsics.checkNotNull(prefs);
                // Defaults to false, unlike the other stored switches here, which default to true.
                return prefs.getBoolean("is_pass_code_sssss", false);
            }
            // Reached by flags 9 and above and by negative flags, and by flags 0 to 2 if this
            // method is called directly. Vibration defaults to on.
            default: {
                Intrinsics.checkNotNullParameter(activity, "context");
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences;
                AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                SharedPreferences prefs = AppPrefs.prefs;
                Intrinsics.checkNotNull(prefs);
                return prefs.getBoolean("is_enable_vibration", true);
            }
        }
    }

    @Override
    public final Object invoke() {
        LockActivityTQC activity = this.activity;
        switch (this.flag) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "context");
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences;
                AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                SharedPreferences prefs = AppPrefs.prefs;
                Intrinsics.checkNotNull(prefs);
                // 3 is returned when the key has never been written.
                return prefs.getInt("tag_size_intruder", 3);
            }
            case 1: {
                // Finds the locked app whose package name was passed in the intent.
                AppListManager appListManager = AppListManager.INSTANCE;
                Object found = null;
                // Linear scan over every app from the manager. The first package-name match wins,
                // and null is returned when nothing matches, including when the list is empty.
                Iterator iterator = AppListManager.getAppsForType(LockFilter.ALL).iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    String string3 = activity.getIntent().getStringExtra("KEY_PACKAGE_NAME");
                    String string4 = ((AppInfoTQC) object).getPackageName();
                    if (Intrinsics.areEqual(string3, string4)) {
                        found = object;
                        break;
                    }
                }
                return (AppInfoTQC) found;
            }
            case 2: {
                String tag = FingerprintSession.TAG;
                FingerprintCallback callback = new FingerprintLockCallback(activity);
                Intrinsics.checkNotNullParameter(activity, "context");
                // The session's callback and activity fields are filled in directly before it is
                // handed back; nothing here starts it.
                FingerprintSession fingerprintSession = new FingerprintSession();
                fingerprintSession.callback = callback;
                fingerprintSession.lockActivity = activity;
                return fingerprintSession;
            }
            // Flags 3 to 8 and the default case all delegate. resolveBoolean switches on the same
            // flag, so the meaning of each of these values is defined there.
            case 3: {
                return this.resolveBoolean();
            }
            case 4: {
                return this.resolveBoolean();
            }
            case 5: {
                return this.resolveBoolean();
            }
            case 6: {
                return this.resolveBoolean();
            }
            case 7: {
                return this.resolveBoolean();
            }
            case 8: {
                return this.resolveBoolean();
            }
            default: {
                return this.resolveBoolean();
            }
        }
    }
}
