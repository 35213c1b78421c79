package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.zalravex.solution.phone.clean.R;

/**
 * Views of the app-lock settings screen (activity_app_lock_setting): one row per setting with its
 * check box, switch or value text (the shrinker had merged this binding with the battery screen's
 * BatteryInfoBinding).
 */
public final class AppLockSettingBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final View rowNewApp;
    public final CheckBox checkBox;
    public final View rowFingerprint;
    public final SwitchCompat switchCompat;
    public final View rowLockType;
    public final TextView tvTypeTqc;
    public final View rowAppLock;
    public final SwitchCompat toggleSwitch;
    public final View rowChangeCode;
    public final View rowVibration;
    public final SwitchCompat optionSwitch;
    public final View rowHideOnRecents;
    public final SwitchCompat extraSwitch;
    public final View rowRelock;
    public final TextView tvRelockTqc;

    private AppLockSettingBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.settingToolbar);
        this.rowNewApp = root.findViewById(R.id.rowNewApp);
        this.checkBox = root.findViewById(R.id.checkNewApp);
        this.rowFingerprint = root.findViewById(R.id.rowFingerprint);
        this.switchCompat = root.findViewById(R.id.switchFingerprint);
        this.rowLockType = root.findViewById(R.id.rowLockType);
        this.tvTypeTqc = root.findViewById(R.id.tvTypeTqc);
        this.rowAppLock = root.findViewById(R.id.rowAppLock);
        this.toggleSwitch = root.findViewById(R.id.switchAppLock);
        this.rowChangeCode = root.findViewById(R.id.rowChangeCode);
        this.rowVibration = root.findViewById(R.id.rowVibration);
        this.optionSwitch = root.findViewById(R.id.switchVibration);
        this.rowHideOnRecents = root.findViewById(R.id.rowHideOnRecents);
        this.extraSwitch = root.findViewById(R.id.switchHideOnRecents);
        this.rowRelock = root.findViewById(R.id.rowRelock);
        this.tvRelockTqc = root.findViewById(R.id.tvRelockTqc);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AppLockSettingBinding inflate(LayoutInflater inflater) {
        return new AppLockSettingBinding((LinearLayout) inflater.inflate(R.layout.activity_app_lock_setting, null, false));
    }
}
