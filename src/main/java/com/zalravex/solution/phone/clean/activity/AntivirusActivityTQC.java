/*
 * Runs an app scan screen. A LoadingFragment is shown, then the non-system apps on the device are
 * gathered by package name and passed to a ScanTask on a background thread. onCreate starts
 * collectPackages at once when the "key_show_again" preference is true, and otherwise only shows
 * the AntivirusDialog. The scanner holder and the dialog are both lazy values from
 * AntivirusScannerFactory, built on first getValue. scanStarted ties collectPackages to onDestroy,
 * which sets the holder's cancelled flag only once a scan has begun.
 */
package com.zalravex.solution.phone.clean.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import app.antivirus.scan.AntivirusScanHolder;
import antivirus.ScanTask;
import app.clean.callback.AntivirusHolder;
import app.clean.callback.AntivirusScannerFactory;
import compat.QueryFlags;
import app.dialog.AntivirusDialog;
import app.permission.PermissionHelper;
import app.clean.ui.LoadingFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import pub.devrel.easypermissions.EasyPermissions;

public final class AntivirusActivityTQC extends BaseAdActivity {
    public static final int NO_FLAG;
    public final LoadingFragment scanFragment = new LoadingFragment();
    /**
     * Both lazies use AntivirusScannerFactory and differ only in the int passed; the first is read
     * as an AntivirusScanHolder and the second as an AntivirusDialog.
     */
    public final Lazy scanner = LazyKt.lazy(new AntivirusScannerFactory(this, 0));
    public final Lazy dialog = LazyKt.lazy(new AntivirusScannerFactory(this, 1));
    /**
     * Set by collectPackages and read in onDestroy, so the lazy scanner is not built there just to
     * be cancelled.
     */
    public boolean scanStarted;

    static {
        NO_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A failure to color the status bar is printed and ignored, so the layout and fragment
        // setup below still run.
        try {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(2131558464);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(2131362216, scanFragment, null);
        transaction.commit();
        PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
        application.getClass();
        // Stays false when the preference is false or absent, and also when settings is
        // uninitialized: the exception thrown below is a RuntimeException caught here, so the
        // dialog is shown instead of a scan.
        boolean showAgain = false;
        try {
            SharedPreferences preferences = PermissionHelper.settings;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            if (preferences.getBoolean("key_show_again", false)) {
                showAgain = true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (showAgain) {
            collectPackages();
        } else {
            ((AntivirusDialog) dialog.getValue()).show();
        }
    }

    @Override
    public final void onDestroy() {
        // Cancellation is signalled by setting the holder's cancelled field to TRUE before the
        // activity is torn down.
        if (scanStarted) {
            ((AntivirusScanHolder) scanner.getValue()).cancelled = Boolean.TRUE;
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to EasyPermissions with this activity as the callback target.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public final void collectPackages() {
        scanStarted = true;
        AntivirusScanHolder scanHolder = (AntivirusScanHolder)scanner.getValue();
        AntivirusHolder holder = new AntivirusHolder(this);
        scanHolder.getClass();
        // Holds package name strings. It stays empty when no package passes the filters or the
        // query fails, and it is still handed to ScanTask in that case.
        ArrayList list = new ArrayList();
        Context context = scanHolder.context;
        PackageManager packageManager = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= 33) {
            // From Android 13 on, only launcher activities are queried
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            // One entry per launcher activity, so an app with several launcher activities is
            // skipped once its package name is listed.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, QueryFlags.resolveFlags());
            if (!activities.isEmpty()) {
                Iterator iterator = activities.iterator();
                while (iterator.hasNext()) {
                    ResolveInfo info = (ResolveInfo) iterator.next();
                    try {
                        // This app's own package is never scanned.
                        if (info.activityInfo.packageName.equals(context.getPackageName())) {
                            String packageName = info.activityInfo.packageName;
                            continue;
                        }
                        ActivityInfo activityInfo = info.activityInfo;
                        // skip system apps
                        if ((activityInfo.applicationInfo.flags & 1) != 0 || list.contains(activityInfo.packageName)) {
                            continue;
                        }
                        list.add(activityInfo.packageName);
                    }
                    catch (Exception e) {
                        // Any exception while reading one entry skips only that entry, and the
                        // loop goes on.
                        e.getMessage();
                    }
                }
            }
        } else {
            List<PackageInfo> installedPackages;
            try {
                // On failure a warning is logged and the list is left empty rather than aborting
                // the scan.
                installedPackages = packageManager.getInstalledPackages(64);
            }
            catch (Exception e) {
                Log.w("TL", "getInstalledPackages failed:", e);
                installedPackages = null;
            }
            if (installedPackages != null) {
                installedPackages.size();
                Iterator it = installedPackages.iterator();
                while (it.hasNext()) {
                    PackageInfo info = (PackageInfo)it.next();
                    if (info.packageName.equals(context.getPackageName())) {
                        continue;
                    }
                    // Reading flags throws when applicationInfo is null; that package is then
                    // logged and skipped.
                    try {
                        // skip system apps
                        if ((info.applicationInfo.flags & 1) != 0) {
                            continue;
                        }
                    }
                    catch (Exception e) {
                        Log.w("TL", "Can not find " + info.packageName + "installed on device");
                        continue;
                    }
                    list.add(info.packageName);
                }
            } else {
                Log.w("TL", "Fail to get installed packages");
            }
        }
        // The scan runs on its own thread with the holder, the AntivirusHolder built for this
        // activity and the gathered list, so onCreate returns without waiting for it.
        new Thread(new ScanTask(scanHolder, holder, list, 0)).start();
    }
}
