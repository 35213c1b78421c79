/*
 * Handles every click on the settings screen through one switch on an action code. Row clicks flip
 * the matching checkbox or switch, and two rows open anchored popup menus. The popup entries
 * either launch the lock-code change screen for a result or save the relock trigger. The popups
 * create new listeners of this same class with codes 9 to 14, so their rows route back into this
 * method. All popups live in the activity's single popupWindow field, which is dismissed before a
 * new one is built and after any entry is chosen. Each case that reads a preference reloads the
 * static AppPrefs holder first.
 */
package app.intruder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravex.solution.phone.clean.applocktqc.R;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityChangePassLockTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.SettingActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import databinding.AppLockSettingBinding;
import kotlin.jvm.internal.Intrinsics;
import locking.BatteryStatsHolder;
import prefs.AppPrefs;
import androidx.viewbinding.ViewBindings;

/**
 * Click listener for the settings screen.
 * The [action] value selects which control the click is handled for.
 */
public final class SettingClickListener implements View.OnClickListener {

    /**
     * Codes 9 to 14 are created by the popups built in cases 3 and 8; any code above 13 or below 0
     * reaches the default branch, which only dismisses the popup.
     */
    private final int action;
    private final SettingActivityTQC settingActivity;

    public SettingClickListener(SettingActivityTQC settingActivity, int action) {
        this.action = action;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i2 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.onBackPressed();
                return;
            case 1:
                int i3 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                AppLockSettingBinding batteryInfoBinding = settingActivity.binding;
                // Reading the binding before the activity has set it throws
                // UninitializedPropertyAccessException instead of returning null, so the throw
                // null after it is never reached; once the binding is set, flipping the box with
                // setChecked fires any checked-change listener attached to it, so a row click
                // takes the same path as tapping the control.
                if (batteryInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CheckBox) batteryInfoBinding.checkBox).setChecked(!((CheckBox) batteryInfoBinding.checkBox).isChecked());
                return;
            case 2:
                int i4 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                AppLockSettingBinding batteryInfoBinding2 = settingActivity.binding;
                // Same toggle pattern as case 1, applied to switchCompat; cases 4, 6 and 7 repeat
                // it for their own switches.
                if (batteryInfoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwitchCompat) batteryInfoBinding2.switchCompat).setChecked(!((SwitchCompat) batteryInfoBinding2.switchCompat).isChecked());
                return;
            case 3:
                final int i5 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");

                AppLockSettingBinding batteryInfoBinding3 = settingActivity.binding;
                if (batteryInfoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView textView = batteryInfoBinding3.tvTypeTqc;
                Intrinsics.checkNotNullExpressionValue(textView, "tvTypeTqc");

                // Any popup already showing is closed first, because the field is about to be
                // replaced and the old window would otherwise stay on screen with no reference
                // left to dismiss it.
                PopupWindow popupWindow = settingActivity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Inflated with a null parent, so the root's own layout params are not applied;
                // the width and height given to the PopupWindow below set its size instead.
                View contentView = settingActivity.getLayoutInflater().inflate(R.layout.item_type, null, false);
                // i6 tracks which required child is being looked up, and each successful lookup
                // advances it; if layoutPin is missing, the exception below names layoutPin, not
                // layoutPass.
                int i6 = R.id.layoutPass;
                // findChildViewById searches the inflated tree and returns null when the id is
                // absent, which drives the missing-view check.
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(contentView, R.id.layoutPass);
                if (relativeLayout != null) {
                    i6 = R.id.layoutPin;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(contentView, R.id.layoutPin);
                    if (relativeLayout2 != null) {
                        i6 = R.id.tvPass;
                        if (((ImageView) ViewBindings.findChildViewById(contentView, R.id.tvPass)) != null) {
                            i6 = R.id.tvPin;
                            if (((ImageView) ViewBindings.findChildViewById(contentView, R.id.tvPin)) != null) {
                                // The root view must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
                                // The Pass row gets code 9 and the Pin row gets code 10, and both
                                // re-enter this method when tapped.
                                relativeLayout.setOnClickListener(new SettingClickListener(settingActivity, 9));
                                relativeLayout2.setOnClickListener(new SettingClickListener(settingActivity, 10));
                                // Width comes from the dimen_150 resource in pixels, height -2 is
                                // WRAP_CONTENT, and focusable true gives the popup key focus so
                                // the back key closes it.
                                settingActivity.popupWindow = new PopupWindow(constraintLayout, (int) settingActivity.getResources().getDimension(R.dimen.dimen_150), -2, true);
                                View contentView2 = settingActivity.popupWindow.getContentView();
                                if (contentView2 != null) {
                                    // Tapping the popup background (code 11) only closes it.
                                    contentView2.setOnClickListener(new SettingClickListener(settingActivity, 11));
                                }
                                PopupWindow popupWindow2 = settingActivity.popupWindow;
                                if (popupWindow2 != null) {
                                    // Shown below the type label, shifted 200 pixels left and 30
                                    // pixels up from its bottom-left corner.
                                    popupWindow2.showAsDropDown(textView, -200, -30);
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; getResourceName turns the failing id into its
                // name for the message.
                String resourceName = contentView.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 4:
                int i7 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                AppLockSettingBinding batteryInfoBinding4 = settingActivity.binding;
                if (batteryInfoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwitchCompat) batteryInfoBinding4.toggleSwitch).setChecked(!((SwitchCompat) batteryInfoBinding4.toggleSwitch).isChecked());
                return;
            case 5:
                int i8 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");

                Intent intent = new Intent(settingActivity, ActivityChangePassLockTQC.class);
                SharedPreferences sharedPreferences = settingActivity.getSharedPreferences(settingActivity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences;
                AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;

                // The stored flag picks the extra: true sends tag_pin_type 1 and false sends 2, so
                // the extra reflects the stored type; request code 1238 keeps this result apart
                // from the 1235 and 1236 launches below.
                SharedPreferences prefs = AppPrefs.prefs;
                Intrinsics.checkNotNull(prefs);
                if (prefs.getBoolean("is_pass_code_sssss", false)) {
                    intent.putExtra("tag_pin_type", 1);
                } else {
                    intent.putExtra("tag_pin_type", 2);
                }
                settingActivity.startActivityForResult(intent, 1238);
                return;
            case 6:
                int i9 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                AppLockSettingBinding batteryInfoBinding5 = settingActivity.binding;
                if (batteryInfoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwitchCompat) batteryInfoBinding5.optionSwitch).setChecked(!((SwitchCompat) batteryInfoBinding5.optionSwitch).isChecked());
                return;
            case 7:
                int i10 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                AppLockSettingBinding batteryInfoBinding6 = settingActivity.binding;
                if (batteryInfoBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwitchCompat) batteryInfoBinding6.extraSwitch).setChecked(!((SwitchCompat) batteryInfoBinding6.extraSwitch).isChecked());
                return;
            case 8:
                final int i11 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");

                AppLockSettingBinding batteryInfoBinding7 = settingActivity.binding;
                if (batteryInfoBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView textView2 = batteryInfoBinding7.tvRelockTqc;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvRelockTqc");

                PopupWindow popupWindow3 = settingActivity.popupWindow;
                if (popupWindow3 != null) {
                    popupWindow3.dismiss();
                }
                // Same build pattern as case 3, using the item_relock layout: two required rows
                // with codes 12 and 13, background code 14, and a width from dimen_180.
                View contentView3 = settingActivity.getLayoutInflater().inflate(R.layout.item_relock, null, false);
                // As in case 3, i12 holds the id still being looked up, so the exception names the
                // first missing row.
                int i12 = R.id.tvContextOff;
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(contentView3, R.id.tvContextOff);
                if (relativeLayout3 != null) {
                    i12 = R.id.tvScreenOff;
                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(contentView3, R.id.tvScreenOff);
                    if (relativeLayout4 != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) contentView3;
                        relativeLayout3.setOnClickListener(new SettingClickListener(settingActivity, 12));
                        relativeLayout4.setOnClickListener(new SettingClickListener(settingActivity, 13));
                        settingActivity.popupWindow = new PopupWindow(constraintLayout2, (int) settingActivity.getResources().getDimension(R.dimen.dimen_180), -2, true);
                        View contentView4 = settingActivity.popupWindow.getContentView();
                        if (contentView4 != null) {
                            contentView4.setOnClickListener(new SettingClickListener(settingActivity, 14));
                        }
                        PopupWindow popupWindow4 = settingActivity.popupWindow;
                        if (popupWindow4 != null) {
                            // Anchored under the relock label, 150 pixels left and 30 pixels up.
                            popupWindow4.showAsDropDown(textView2, -150, -30);
                        }
                        return;
                    }
                }
                String resourceName2 = contentView3.getResources().getResourceName(i12);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 9:
                int i13 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");

                SharedPreferences sharedPreferences2 = settingActivity.getSharedPreferences(settingActivity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences2;
                AppPrefs.editor = sharedPreferences2 != null ? sharedPreferences2.edit() : null;

                SharedPreferences prefs2 = AppPrefs.prefs;
                Intrinsics.checkNotNull(prefs2);
                // Launches only when the stored flag is true, which case 5 reports as type 1, and
                // then asks for type 2 with request 1235; tapping this row while the flag is false
                // just closes the popup.
                if (prefs2.getBoolean("is_pass_code_sssss", false)) {
                    Intent intent2 = new Intent(settingActivity, ActivityChangePassLockTQC.class);
                    intent2.putExtra("tag_pin_type", 2);
                    settingActivity.startActivityForResult(intent2, 1235);
                }

                PopupWindow popupWindow5 = settingActivity.popupWindow;
                if (popupWindow5 != null) {
                    popupWindow5.dismiss();
                }
                return;
            case 10:
                int i14 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");

                SharedPreferences sharedPreferences3 = settingActivity.getSharedPreferences(settingActivity.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences3;
                AppPrefs.editor = sharedPreferences3 != null ? sharedPreferences3.edit() : null;

                SharedPreferences prefs3 = AppPrefs.prefs;
                Intrinsics.checkNotNull(prefs3);
                // Mirror of case 9: launches only when the flag is false (type 2 in case 5's
                // mapping) and asks for type 1 with request 1236, so choosing the type already
                // stored only dismisses the popup.
                if (!prefs3.getBoolean("is_pass_code_sssss", false)) {
                    Intent intent3 = new Intent(settingActivity, ActivityChangePassLockTQC.class);
                    intent3.putExtra("tag_pin_type", 1);
                    settingActivity.startActivityForResult(intent3, 1236);
                }

                PopupWindow popupWindow6 = settingActivity.popupWindow;
                if (popupWindow6 != null) {
                    popupWindow6.dismiss();
                }
                return;
            case 11:
                int i15 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                PopupWindow popupWindow7 = settingActivity.popupWindow;
                if (popupWindow7 != null) {
                    popupWindow7.dismiss();
                }
                return;
            case 12:
                int i16 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");

                app.applock.internal.ServiceHelper lockController = AppLockServiceTQC.lockController;
                // The trigger is saved first, then the activity refreshes its status text and
                // message, then the popup closes.
                BatteryStatsHolder.saveLockTrigger(settingActivity, app.applock.internal.LockTrigger.AFTER_EXIT);

                settingActivity.updateStatusText();
                settingActivity.showMessage();

                PopupWindow popupWindow8 = settingActivity.popupWindow;
                if (popupWindow8 != null) {
                    popupWindow8.dismiss();
                }
                return;
            case 13:
                int i17 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");

                app.applock.internal.ServiceHelper lockController2 = AppLockServiceTQC.lockController;
                // Same sequence as case 12, but stores SCREEN_OFF.
                BatteryStatsHolder.saveLockTrigger(settingActivity, app.applock.internal.LockTrigger.SCREEN_OFF);

                settingActivity.updateStatusText();
                settingActivity.showMessage();

                PopupWindow popupWindow9 = settingActivity.popupWindow;
                if (popupWindow9 != null) {
                    popupWindow9.dismiss();
                }
                return;
            // Covers code 14 from the relock popup background and any unknown code; dismissing is
            // skipped when no popup exists.
            default:
                int i18 = SettingActivityTQC.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                PopupWindow popupWindow10 = settingActivity.popupWindow;
                if (popupWindow10 != null) {
                    popupWindow10.dismiss();
                }
                return;
        }
    }
}
