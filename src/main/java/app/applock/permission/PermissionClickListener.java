/*
 * Click handler for the overlay and usage-access switches of the app-lock settings fragment, with
 * mode choosing the switch and the direction. Modes 0 and 1 handle the overlay switch and act only
 * when overlay permission is missing on API 23 and up; mode 2 and the default handle the
 * usage-access switch. Each acting branch opens the system settings screen, starts a guide
 * activity, starts a PermissionCheckHandler poll and restarts the fragment's single-thread
 * executor with a waiting callback. The static lastCheckHandler is shared by every instance.
 */
package app.applock.permission;

import app.db.migration.AntivirusBinding;
import app.permission.PermissionCheckHandler;
import app.permission.PermissionType;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalravex.solution.phone.clean.activity.PermissionEnableGuideActivityTQC;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PermissionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 act on the overlay switch; 2 and any other value act on the usage-access switch.
     */
    public final int mode;
    public final AppLockSettingsFragment owner;
    public final FragmentActivity activity;

    /** The last click's poll handler; the next click removes its pending check. */
    static PermissionCheckHandler lastCheckHandler;

    /**
     * Cancels the previous handler's pending 1003 message before replacing it, so two clicks in a
     * row leave one poll chain instead of two running side by side.
     */
    static void replaceCheckHandler(PermissionCheckHandler handler) {
        // Null only before the first acting click.
        if (lastCheckHandler != null) {
            lastCheckHandler.removeMessages(1003);
        }
        lastCheckHandler = handler;
    }

    public PermissionClickListener(int i, FragmentActivity activity2, AppLockSettingsFragment appLockSettingsFragment) {
        this.mode = i;
        this.owner = appLockSettingsFragment;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FragmentActivity activity2 = this.activity;
        AppLockSettingsFragment appLockSettingsFragment = this.owner;
        switch (mode) {
            case 0:
                boolean z = AppLockSettingsFragment.isXiaomi;
                Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                AntivirusBinding antivirusBinding = appLockSettingsFragment.binding;
                // binding is unset until the fragment creates its view; a click before then
                // throws.
                if (antivirusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!((SwitchCompat) antivirusBinding.overlaySwitch).isChecked() && Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity2)) {
                    String packageName = activity2.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    // The package URI opens the overlay page for this app, and request code 123
                    // marks the result when that screen returns.
                    appLockSettingsFragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + packageName)), 123);
                    PermissionType permissionType = PermissionType.Overlay;
                    Intent intent = new Intent(activity2, PermissionEnableGuideActivityTQC.class);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, starting the guide in a new task.
                    intent.setFlags(268435456);
                    intent.putExtra("permissionType", permissionType);
                    activity2.startActivity(intent);
                    PermissionCheckHandler permissionCheckHandler = new PermissionCheckHandler(activity2, permissionType);
                    // The new handler's queue is cleared, then the previous handler's pending poll
                    // is cancelled, and only then is the first 1003 poll posted 200 ms out.
                    permissionCheckHandler.removeMessages(1003);
                    replaceCheckHandler(permissionCheckHandler);
                    permissionCheckHandler.sendEmptyMessageDelayed(1003, 200L);
                    // shutdown stops new submissions but lets a task already running finish, so a
                    // callback still waiting from an earlier click is not interrupted.
                    ExecutorService executorService = appLockSettingsFragment.executor;
                    if (executorService != null) {
                        executorService.shutdown();
                    }
                    // A fresh single-thread executor replaces the old one and runs the fragment's
                    // permissionCallback.
                    appLockSettingsFragment.executor = Executors.newSingleThreadExecutor();
                    ExecutorService executorService2 = appLockSettingsFragment.executor;
                    if (executorService2 != null) {
                        executorService2.submit(appLockSettingsFragment.permissionCallback);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Same steps as mode 0, for a tap that leaves the overlay switch checked.
            case 1:
                boolean z2 = AppLockSettingsFragment.isXiaomi;
                Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                AntivirusBinding antivirusBinding2 = appLockSettingsFragment.binding;
                if (antivirusBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (((SwitchCompat) antivirusBinding2.overlaySwitch).isChecked() && Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity2)) {
                    String packageName2 = activity2.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName2, "getPackageName(...)");
                    appLockSettingsFragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + packageName2)), 123);
                    PermissionType permissionType2 = PermissionType.Overlay;
                    Intent intent2 = new Intent(activity2, PermissionEnableGuideActivityTQC.class);
                    intent2.setFlags(268435456);
                    intent2.putExtra("permissionType", permissionType2);
                    activity2.startActivity(intent2);
                    PermissionCheckHandler permissionCheckHandler2 = new PermissionCheckHandler(activity2, permissionType2);
                    permissionCheckHandler2.removeMessages(1003);
                    replaceCheckHandler(permissionCheckHandler2);
                    permissionCheckHandler2.sendEmptyMessageDelayed(1003, 200L);
                    ExecutorService executorService3 = appLockSettingsFragment.executor;
                    if (executorService3 != null) {
                        executorService3.shutdown();
                    }
                    appLockSettingsFragment.executor = Executors.newSingleThreadExecutor();
                    ExecutorService executorService4 = appLockSettingsFragment.executor;
                    if (executorService4 != null) {
                        executorService4.submit(appLockSettingsFragment.permissionCallback);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Usage-access branch for a tap that leaves the switch checked. It has no API-level or
            // grant check, so it opens the settings every time.
            case 2:
                boolean z3 = AppLockSettingsFragment.isXiaomi;
                Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                AntivirusBinding antivirusBinding3 = appLockSettingsFragment.binding;
                if (antivirusBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (((SwitchMaterial) antivirusBinding3.usageAccessSwitch).isChecked()) {
                    // The usage-access settings intent carries no package URI, and request code
                    // 124 tells this result apart from the overlay one.
                    appLockSettingsFragment.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 124);
                    PermissionType permissionType3 = PermissionType.UseStart;
                    Intent intent3 = new Intent(activity2, PermissionEnableGuideActivityTQC.class);
                    intent3.setFlags(268435456);
                    intent3.putExtra("permissionType", permissionType3);
                    activity2.startActivity(intent3);
                    PermissionCheckHandler permissionCheckHandler3 = new PermissionCheckHandler(activity2, permissionType3);
                    permissionCheckHandler3.removeMessages(1003);
                    replaceCheckHandler(permissionCheckHandler3);
                    permissionCheckHandler3.sendEmptyMessageDelayed(1003, 200L);
                    ExecutorService executorService5 = appLockSettingsFragment.executor;
                    if (executorService5 != null) {
                        executorService5.shutdown();
                    }
                    appLockSettingsFragment.executor = Executors.newSingleThreadExecutor();
                    ExecutorService executorService6 = appLockSettingsFragment.executor;
                    if (executorService6 != null) {
                        // The usage-access branches submit accessibilityCallback instead of
                        // permissionCallback.
                        executorService6.submit(appLockSettingsFragment.accessibilityCallback);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Any mode other than 0 to 2 handles a tap that leaves the usage-access switch
            // unchecked. As in mode 2, it does not check whether access is already granted.
            default:
                boolean z4 = AppLockSettingsFragment.isXiaomi;
                Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                AntivirusBinding antivirusBinding4 = appLockSettingsFragment.binding;
                if (antivirusBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!((SwitchMaterial) antivirusBinding4.usageAccessSwitch).isChecked()) {
                    appLockSettingsFragment.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 124);
                    PermissionType permissionType4 = PermissionType.UseStart;
                    Intent intent4 = new Intent(activity2, PermissionEnableGuideActivityTQC.class);
                    intent4.setFlags(268435456);
                    intent4.putExtra("permissionType", permissionType4);
                    activity2.startActivity(intent4);
                    PermissionCheckHandler permissionCheckHandler4 = new PermissionCheckHandler(activity2, permissionType4);
                    permissionCheckHandler4.removeMessages(1003);
                    replaceCheckHandler(permissionCheckHandler4);
                    permissionCheckHandler4.sendEmptyMessageDelayed(1003, 200L);
                    ExecutorService executorService7 = appLockSettingsFragment.executor;
                    if (executorService7 != null) {
                        executorService7.shutdown();
                    }
                    appLockSettingsFragment.executor = Executors.newSingleThreadExecutor();
                    ExecutorService executorService8 = appLockSettingsFragment.executor;
                    if (executorService8 != null) {
                        executorService8.submit(appLockSettingsFragment.accessibilityCallback);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
