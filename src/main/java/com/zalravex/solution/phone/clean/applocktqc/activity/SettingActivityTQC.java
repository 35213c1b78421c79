package com.zalravex.solution.phone.clean.applocktqc.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zalravex.solution.phone.clean.R;

import app.guide.BaseCleanActivity;
import app.applock.internal.LockTrigger;
import app.intruder.SettingCheckedListener;
import app.intruder.SettingClickListener;
import app.intruder.SettingNoopCheckListener;
import databinding.AppLockSettingBinding;
import prefs.AppPrefs;

/**
 * App-lock settings, opened from the list screen's menu: lock newly installed apps, fingerprint,
 * the lock type (pattern or PIN, changed through ActivityChangePassLockTQC), app lock on or off,
 * change the code, vibration, and when an unlocked app is locked again. The rows hand their clicks
 * to SettingClickListener (action = row) and the switches their changes to
 * SettingCheckedListener, which store the choices.
 */
public final class SettingActivityTQC extends BaseCleanActivity {
    public static final int DEFAULT_STATE = 0;
    public AppLockSettingBinding binding;
    /** The lock-type or relock popup while it shows. */
    public PopupWindow popupWindow;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = AppLockSettingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.binding.toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));
        this.binding.rowNewApp.setOnClickListener(new SettingClickListener(this, 1));
        this.binding.rowFingerprint.setOnClickListener(new SettingClickListener(this, 2));
        this.binding.rowLockType.setOnClickListener(new SettingClickListener(this, 3));
        this.binding.rowAppLock.setOnClickListener(new SettingClickListener(this, 4));
        this.binding.rowChangeCode.setOnClickListener(new SettingClickListener(this, 5));
        this.binding.rowVibration.setOnClickListener(new SettingClickListener(this, 6));
        this.binding.rowHideOnRecents.setOnClickListener(new SettingClickListener(this, 7));
        this.binding.rowRelock.setOnClickListener(new SettingClickListener(this, 8));
        // The stored values are shown before the listeners are attached, so showing them stores
        // nothing.
        this.binding.checkBox.setChecked(AppPrefs.getBoolean(this, "is_enable_lock_new_app", false));
        this.binding.switchCompat.setChecked(AppPrefs.getBoolean(this, "is_enable_finger_print", true));
        this.binding.toggleSwitch.setChecked(AppPrefs.getBoolean(this, "is_enable_app_lock", true));
        this.binding.optionSwitch.setChecked(AppPrefs.getBoolean(this, "is_enable_vibration", true));
        this.binding.checkBox.setOnCheckedChangeListener(new SettingCheckedListener(this, 0));
        this.binding.switchCompat.setOnCheckedChangeListener(new SettingCheckedListener(this, 1));
        this.binding.toggleSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this, 2));
        this.binding.optionSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this, 3));
        this.binding.extraSwitch.setOnCheckedChangeListener(new SettingNoopCheckListener());
        updateStatusText();
    }

    /** Shows the lock type in use and the relock choice. */
    public final void updateStatusText() {
        SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
        this.binding.tvTypeTqc.setText(prefs.getBoolean("is_pass_code_sssss", false) ? R.string.lock_type_pin : R.string.lock_type_pattern);
        boolean screenOff = LockTrigger.SCREEN_OFF.name().equals(prefs.getString("tag_re_lock_type", LockTrigger.AFTER_EXIT.name()));
        this.binding.tvRelockTqc.setText(screenOff ? R.string.relock_screen_off : R.string.relock_after_exit);
    }

    /** Confirms a stored choice. */
    public final void showMessage() {
        Toast.makeText(this, R.string.setting_saved, Toast.LENGTH_SHORT).show();
    }

    /** A changed lock code (request codes 1235, 1236, 1238) may have changed the lock type. */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            updateStatusText();
            showMessage();
        }
    }
}
