package com.zalravex.solution.phone.clean.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.os.storage.StorageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.permission.AppSizeScanner;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageManager;

import java.io.File;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Steps the battery, organizer and app-manager tests share. */
final class ToolsSteps {
    private ToolsSteps() {
    }

    /** The phone keeps the app's files on its internal volume (the host has no volume list). */
    @Implements(StorageManager.class)
    public static final class InternalStorage extends ShadowStorageManager {
        @Implementation
        protected UUID getUuidForPath(File path) {
            return StorageManager.UUID_DEFAULT;
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds or 10 s have passed (work also runs on executors). */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The sticky battery broadcast the system sends; temperature in tenths of a degree, voltage in mV. */
    static void sendBattery(int level, int temperature, int voltage, int status, int health, int plugged) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        app().sendStickyBroadcast(intent);
    }

    /** Scans the installed apps once the app's own start scan (done when it listens for package changes) is over. */
    static void scanApps() throws InterruptedException {
        if (!waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.intentFilter.hasAction(Intent.ACTION_PACKAGE_ADDED)))) {
            throw new AssertionError("the start scan did not end");
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> AppSizeScanner.scanApps((PhoneCleanApplicationTQC) app(), continuation));
    }

    static void allowUsageAccess() {
        AppOpsManager appOps = app().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** An app in Robolectric's PackageManager with a launcher activity and the permissions it asks for. */
    static void install(String packageName, String label, boolean system, String... permissions) {
        PackageManager pm = app().getPackageManager();
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.name = label;
        info.nonLocalizedLabel = label;
        info.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        // 2 MB of code, 1 MB of data: what the storage stats report for it.
        StorageStats stats = new StorageStats();
        stats.codeBytes = 2L << 20;
        stats.dataBytes = 1L << 20;
        shadowOf(app().getSystemService(StorageStatsManager.class)).addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info;
        packageInfo.requestedPermissions = permissions;
        shadowOf(pm).installPackage(packageInfo);
        shadowOf(pm).setApplicationIcon(packageName, new ColorDrawable(Color.GREEN));
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".MainActivity";
        launcher.activityInfo.applicationInfo = info;
        launcher.nonLocalizedLabel = label;
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /** The value text of one battery row (item_battery_info) of the given id. */
    static String rowValue(View screen, int rowId) {
        return ((TextView) screen.findViewById(rowId).findViewById(com.zalravex.solution.phone.clean.R.id.tv_description)).getText().toString();
    }
}
