package com.zalravex.solution.phone.clean.applocktqc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.applock.AppLockApplication;
import app.applock.permission.AppLockConfirmFragment;
import app.applock.permission.AppLockSettingsFragment;
import app.applock.ui.AppListFragment;
import applock.apps.AppListManager;

import com.zalravex.solution.phone.clean.applocktqc.db.DbAppLockKt;

import java.util.function.BooleanSupplier;

import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import receiver.PackageReceiver;

/**
 * J3 + J4: the ALL page lists the phone's apps; without overlay and usage access a row opens the
 * permission sheet; with them a row locks its app, and a locked row asks before unlocking.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockListActivityTQCTest {

    @Test
    public void rowOpensSheetThenLocksAndAsksBeforeUnlocking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startLoaded(app);
        installLauncherApp(app, "com.example.maps", "Maps");
        new PackageReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")));
        waitFor(() -> AppListManager.allApps.stream().anyMatch(a -> "com.example.maps".equals(a.getPackageName())));

        AppLockListActivityTQC screen = Robolectric.buildActivity(AppLockListActivityTQC.class).setup().get();
        AppListFragment all = (AppListFragment) screen.pageFragments.get(0);
        waitFor(() -> rowOf(all, "com.example.maps") != null);

        // J4: no overlay or usage access yet: the row opens the permission sheet.
        rowOf(all, "com.example.maps").performClick();
        waitFor(() -> shown(all, AppLockSettingsFragment.class) != null);
        all.getChildFragmentManager().beginTransaction().remove(shown(all, AppLockSettingsFragment.class)).commitNow();

        // The user grants both; the row now locks the app.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        rowOf(all, "com.example.maps").performClick();
        waitFor(() -> AppListManager.lockedAppsByPackage.containsKey("com.example.maps"));
        assertTrue("the lock is stored", stored("com.example.maps"));

        // A locked row asks first; confirming unlocks it.
        waitFor(() -> rowOf(all, "com.example.maps") != null);
        rowOf(all, "com.example.maps").performClick();
        waitFor(() -> shown(all, AppLockConfirmFragment.class) != null);
        AppLockConfirmFragment confirm = (AppLockConfirmFragment) shown(all, AppLockConfirmFragment.class);
        ((View) confirm.binding.thirdView).performClick();
        // The unlock runs on the IO dispatcher: the memory list changes before the row goes.
        waitFor(() -> !AppListManager.lockedAppsByPackage.containsKey("com.example.maps") && !stored("com.example.maps"));
        assertFalse(AppListManager.lockedAppsByPackage.containsKey("com.example.maps"));
        assertFalse("the unlock is stored", stored("com.example.maps"));
    }

    /** Whether the lock database (what the next start reads) has a row for the package. */
    private static boolean stored(String packageName) {
        return DbAppLockKt.dbAppLock.lockedAppDao().getAll().stream().anyMatch(row -> packageName.equals(row.packageName));
    }

    /** Waits for the app start's list loader, which clears and refills the shared lock lists. */
    public static void startLoaded(Application app) throws InterruptedException {
        waitFor(() -> !JobKt.getJob(((AppLockApplication) app).scope.getCoroutineContext()).getChildren().iterator().hasNext());
    }

    static void installLauncherApp(Application app, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = "/data/app/" + packageName + "/base.apk";
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /** The laid-out row of that package on the page, or null. */
    private static View rowOf(AppListFragment page, String packageName) {
        RecyclerView list = (RecyclerView) page.binding.g;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        app.lock.ui.AppListAdapter adapter = (app.lock.ui.AppListAdapter) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC item =
                    (com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC) adapter.filteredItems.get(i);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (packageName.equals(item.getPackageName()) && holder != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static Fragment shown(AppListFragment page, Class<?> type) {
        for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return fragment;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
