package app.intruder;

import android.widget.CompoundButton;

import com.zalravex.solution.phone.clean.applocktqc.activity.SettingActivityTQC;

/**
 * Checked-change listener for the settings screen that performs no action.
 */
public final class SettingNoopCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Ignores every change, so a switch with this listener toggles without storing anything.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = SettingActivityTQC.DEFAULT_STATE;
    }
}
