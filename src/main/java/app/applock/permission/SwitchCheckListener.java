/*
 * Checked-change listener for three switches of the app-lock settings fragment. Modes 0 and 1 turn
 * the usage-access and overlay switches back on when they are turned off while that permission is
 * still granted. Any other mode, when its switch is turned on while isXiaomi is set, opens the
 * MIUI permission editor for this app. Two seconds later it posts PermissionPollTask mode 3 to the
 * main looper.
 */
package app.applock.permission;

import app.db.migration.AntivirusBinding;
import app.permission.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppLockSettingsFragment owner;
    public final FragmentActivity activity;
    public final int mode;

    public SwitchCheckListener(int i, FragmentActivity activity2, AppLockSettingsFragment appLockSettingsFragment) {
        this.mode = i;
        this.activity = activity2;
        this.owner = appLockSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int mode = this.mode;
        AppLockSettingsFragment appLockSettingsFragment = this.owner;
        FragmentActivity activity2 = this.activity;
        switch (mode) {
            case 0:
                boolean z2 = AppLockSettingsFragment.isXiaomi;
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                // z is the new checked state. Turning the switch off while usage access is granted
                // checks it again, which fires this listener once more with z true, and that call
                // returns without further action.
                if (!z && PermissionHelper.hasUsageStatsPermission(activity2)) {
                    AntivirusBinding antivirusBinding = appLockSettingsFragment.binding;
                    if (antivirusBinding != null) {
                        ((SwitchMaterial) antivirusBinding.usageAccessSwitch).setChecked(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                boolean z3 = AppLockSettingsFragment.isXiaomi;
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                // Below API 23 overlay counts as granted, so an unchecked overlay switch is always
                // put back on there.
                if (!z && (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(activity2))) {
                    AntivirusBinding antivirusBinding2 = appLockSettingsFragment.binding;
                    if (antivirusBinding2 != null) {
                        ((SwitchCompat) antivirusBinding2.overlaySwitch).setChecked(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                boolean z4 = AppLockSettingsFragment.isXiaomi;
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                // Unchecking does nothing, and the editor opens only when isXiaomi is set.
                if (z && AppLockSettingsFragment.isXiaomi) {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    // The explicit component and the extra_pkgname extra address this app's page
                    // in the MIUI permission editor.
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", activity2.getPackageName());
                    activity2.startActivity(intent);
                    // Mode 3 runs on the main thread 2000 ms later; it only restarts the executor
                    // and does not block.
                    new Handler(Looper.getMainLooper()).postDelayed(new PermissionPollTask(appLockSettingsFragment, 3), 2000);
                    return;
                }
                return;
        }
    }
}
