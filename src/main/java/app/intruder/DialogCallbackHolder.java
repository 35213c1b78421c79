/*
 * Holds a BaseCleanActivity and an int selector as a SettingsCallback; IntruderClickListener hands
 * one, with selector 0, to IntruderSettingsFragment.
 */
package app.intruder;

import app.applock.permission.SettingsCallback;
import app.guide.BaseCleanActivity;

public final class DialogCallbackHolder implements SettingsCallback {
    public final int type;
    public final BaseCleanActivity activity;

    public DialogCallbackHolder(BaseCleanActivity baseCleanActivity, int i) {
        this.type = i;
        this.activity = baseCleanActivity;
    }
}
