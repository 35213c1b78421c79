/*
 * Persists a settings toggle as soon as its checked state changes. The switch id picks one boolean
 * key, and the activity's package-named preference file is reopened. The static AppPrefs prefs and
 * editor are replaced with that file and its editor, and the value is committed synchronously.
 * Because AppPrefs is shared static state, each change here also replaces the editor that any
 * other code reads through it. Turning the app-lock toggle on or off also starts the lock service
 * or sends it a stop request.
 */
package app.intruder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.zalravex.solution.phone.clean.applocktqc.activity.SettingActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import kotlin.jvm.internal.Intrinsics;
import locking.BatteryStatsHolder;
import prefs.AppPrefs;

/**
 * Checked-change listener for the settings screen.
 * The [switchId] value selects which preference the new state is stored in.
 */
public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the preference key: 0, 1 and 2 map to the new-app, fingerprint and app-lock keys,
     * and any other value, such as 3 or -1, falls through to the vibration key.
     */
    private final int switchId;
    private final SettingActivityTQC settingActivity;

    public SettingCheckedListener(SettingActivityTQC settingActivity, int switchId) {
        this.switchId = switchId;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (switchId) {
            case 0:
                int i2 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Mode 0 is MODE_PRIVATE; the file is named after the package, so all four cases
                // write to the same file.
                SharedPreferences sharedPreferences = settingActivity.getSharedPreferences(settingActivity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences;
                AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;

                SharedPreferences.Editor editor = AppPrefs.editor;
                // checkNotNull throws a NullPointerException only if the editor is null, which
                // happens only when getSharedPreferences returned null.
                Intrinsics.checkNotNull(editor);
                editor.putBoolean("is_enable_lock_new_app", checked);

                SharedPreferences.Editor editor2 = AppPrefs.editor;
                Intrinsics.checkNotNull(editor2);
                // commit() writes to disk on the calling thread and blocks until it is done; its
                // success flag is ignored.
                editor2.commit();
                return;
            case 1:
                int i3 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                SharedPreferences sharedPreferences2 = settingActivity.getSharedPreferences(settingActivity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences2;
                AppPrefs.editor = sharedPreferences2 != null ? sharedPreferences2.edit() : null;

                SharedPreferences.Editor editor3 = AppPrefs.editor;
                Intrinsics.checkNotNull(editor3);
                editor3.putBoolean("is_enable_finger_print", checked);

                SharedPreferences.Editor editor4 = AppPrefs.editor;
                Intrinsics.checkNotNull(editor4);
                editor4.commit();
                return;
            case 2:
                int i4 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                SharedPreferences sharedPreferences3 = settingActivity.getSharedPreferences(settingActivity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences3;
                AppPrefs.editor = sharedPreferences3 != null ? sharedPreferences3.edit() : null;

                SharedPreferences.Editor editor5 = AppPrefs.editor;
                Intrinsics.checkNotNull(editor5);
                editor5.putBoolean("is_enable_app_lock", checked);

                SharedPreferences.Editor editor6 = AppPrefs.editor;
                Intrinsics.checkNotNull(editor6);
                editor6.commit();

                // The key is committed before the service is touched, and unchecking sends an
                // intent with action STOP_SERVICE through startService rather than calling
                // stopService.
                if (!checked) {
                    app.applock.internal.ServiceHelper lockController = AppLockServiceTQC.lockController;
                    Intent intent = new Intent(settingActivity, AppLockServiceTQC.class);
                    intent.setAction("STOP_SERVICE");
                    settingActivity.startService(intent);
                    return;
                }
                app.applock.internal.ServiceHelper lockController2 = AppLockServiceTQC.lockController;
                // Turning the toggle on delegates starting the lock service to BatteryStatsHolder.
                BatteryStatsHolder.startLockService(settingActivity);
                return;
            // Reached for every switch id other than 0 to 2.
            default:
                int i5 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                SharedPreferences sharedPreferences4 = settingActivity.getSharedPreferences(settingActivity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences4;
                AppPrefs.editor = sharedPreferences4 != null ? sharedPreferences4.edit() : null;

                SharedPreferences.Editor editor7 = AppPrefs.editor;
                Intrinsics.checkNotNull(editor7);
                editor7.putBoolean("is_enable_vibration", checked);

                SharedPreferences.Editor editor8 = AppPrefs.editor;
                Intrinsics.checkNotNull(editor8);
                editor8.commit();
                return;
        }
    }
}
