/*
 * Handles clicks on the intruder screen, choosing the action from the int selector given at
 * construction: 0 goes back, 1 opens the intruder settings dialog, 2 raises the stored intruder
 * count and any other value lowers it. Both count paths read the current count and clamp the new
 * value. They then write it under "tag_size_intruder" through the shared static AppPrefs.editor
 * and ask the activity to refresh its count display.
 */
package app.intruder;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.View;

import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderActivityTQC;

import app.applock.permission.IntruderSettingsFragment;
import prefs.AppPrefs;

public final class IntruderClickListener implements View.OnClickListener {
    public final int type;
    public final IntruderActivityTQC activity;

    public IntruderClickListener(IntruderActivityTQC intruderActivityTQC, int i) {
        this.type = i;
        this.activity = intruderActivityTQC;
    }

    @Override
    public final void onClick(View view) {
        IntruderActivityTQC intruderActivityTQC = this.activity;
        switch (this.type) {
            case 0:
                int i = IntruderActivityTQC.defaultValue;
                x8.h_2.h(intruderActivityTQC, "this$0");
                intruderActivityTQC.onBackPressed();
                return;
            case 1:
                int i2 = IntruderActivityTQC.defaultValue;
                x8.h_2.h(intruderActivityTQC, "this$0");
                // The settings dialog receives a callback holder with selector 0 as its listener.
                DialogCallbackHolder dialogCallbackHolder = new DialogCallbackHolder(intruderActivityTQC, 0);
                IntruderSettingsFragment intruderSettingsFragment = new IntruderSettingsFragment();
                intruderSettingsFragment.listener = dialogCallbackHolder;
                // The fragment is tagged with the class's simple name.
                intruderSettingsFragment.show(intruderActivityTQC.getSupportFragmentManager(), IntruderSettingsFragment.class.getSimpleName());
                return;
            case 2:
                int i3 = IntruderActivityTQC.defaultValue;
                x8.h_2.h(intruderActivityTQC, "this$0");
                int intruderCount = AppPrefs.getIntruderCount(intruderActivityTQC) + 1;
                // Caps the count at 5. A stored 5 gives 6, which is cut back to 5, while a stored
                // 3 gives 4 unchanged.
                if (intruderCount >= 5) {
                    intruderCount = 5;
                }
                AppPrefs.initPrefs(intruderActivityTQC);
                SharedPreferences.Editor editor = AppPrefs.editor;
                x8.h_2.e(editor);
                editor.putInt("tag_size_intruder", intruderCount);
                SharedPreferences.Editor editor2 = AppPrefs.editor;
                x8.h_2.e(editor2);
                // commit writes synchronously, so the new count is stored before
                // updateIntruderCount runs.
                editor2.commit();
                intruderActivityTQC.updateIntruderCount();
                return;
            default:
                int i4 = IntruderActivityTQC.defaultValue;
                x8.h_2.h(intruderActivityTQC, "this$0");
                int intruderCount2 = AppPrefs.getIntruderCount(intruderActivityTQC) - 1;
                // Floors the count at 1. A stored 1 gives 0, which becomes 1, so this path never
                // stores less than 1.
                if (intruderCount2 < 1) {
                    intruderCount2 = 1;
                }
                AppPrefs.initPrefs(intruderActivityTQC);
                SharedPreferences.Editor editor3 = AppPrefs.editor;
                x8.h_2.e(editor3);
                editor3.putInt("tag_size_intruder", intruderCount2);
                SharedPreferences.Editor editor4 = AppPrefs.editor;
                x8.h_2.e(editor4);
                editor4.commit();
                intruderActivityTQC.updateIntruderCount();
                return;
        }
    }
}
