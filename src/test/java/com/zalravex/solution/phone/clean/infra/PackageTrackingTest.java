package com.zalravex.solution.phone.clean.infra;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import app.permission.AppSizeScanner;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J6 of the infra notes: the package receiver the Application registers (kind 11) adds a newly
 * installed user app to the tracked list.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageTrackingTest {

    @Test
    public void installedUserAppJoinsTheTrackedApps() throws Exception {
        PhoneCleanApplicationTQC app = (PhoneCleanApplicationTQC) RuntimeEnvironment.getApplication();
        // The Application registers the receiver from its start-up coroutine.
        long end = System.currentTimeMillis() + 30000L;
        while (System.currentTimeMillis() < end && shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.intentFilter.hasAction(Intent.ACTION_PACKAGE_ADDED))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50L);
        }
        PackageInfo newApp = new PackageInfo();
        newApp.packageName = "com.example.newgame";
        newApp.applicationInfo = new ApplicationInfo();
        newApp.applicationInfo.packageName = newApp.packageName;
        newApp.applicationInfo.name = "New Game";
        newApp.requestedPermissions = new String[] {"android.permission.CAMERA"};
        shadowOf(app.getPackageManager()).installPackage(newApp);

        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.newgame"));
        app.sendBroadcast(added);
        shadowOf(Looper.getMainLooper()).idle();

        boolean tracked = false;
        for (AppInfoTQC info : AppSizeScanner.INSTANCE.getInstalledApps()) {
            tracked |= "com.example.newgame".equals(info.getPackageName());
        }
        assertTrue(tracked);
    }
}
