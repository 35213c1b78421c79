/*
 * Runs a Wi-Fi security scan. onCreate styles the window, sets the layout, and either starts the
 * scan at once when ACCESS_FINE_LOCATION is already held or requests it with code 101 through
 * EasyPermissions. The platform's result is forwarded to EasyPermissions, which calls back
 * onPermissionsGranted or onPermissionsDenied. startScan adds a LoadingFragment2, marks
 * scanStarted, loads Wi-Fi info on the calling thread and runs the scan task on a new thread with
 * a WifiSecurityHolder for this activity.
 */
package com.zalravex.solution.phone.clean.activity;

import com.google.android.gms.internal.ads.Gu;
import app.clean.callback.WifiSecurityHolder;

import app.clean.ui.LoadingFragment2;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorlebex.wifisdk.wifiscan.WifiScanClient;

import app.provider.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

import app.core2.TaskRunner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scans Wi-Fi once fine location is granted. A granted request starts the scan;
 * a denied one (onPermissionsDenied) closes the screen without scanning.
 */
public final class WifiSecurityActivityTQC extends BaseAdActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Lazy, so no client exists until startScan reads it.
     */
    public final Lazy scanClient;
    /**
     * Set only by startScan; onDestroy reads the client only when this is true, so a denied
     * permission never builds the client.
     */
    public boolean scanStarted;
    /**
     * One fragment per activity, placed in the container by startScan.
     */
    public final LoadingFragment2 resultFragment = new LoadingFragment2();

    public WifiSecurityActivityTQC() {
        this.scanClient = Gu.k0(new ProviderFactory(this, 8));
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List grantedPermissions) {
        // Called by EasyPermissions after a grant through the dialog; the already-granted case
        // starts the scan directly from onCreate.
        startScan();
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly instead of calling the base class's Back handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window styling failures are printed and ignored, so the layout is still set and the
        // permission check still runs.
        try {
            getWindow().clearFlags(67108864);
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(2131558464);
        // With the permission already held no dialog is shown and the scan starts during onCreate.
        if (EasyPermissions.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "need", 101, "android.permission.ACCESS_FINE_LOCATION");
        }
    }

    @Override
    public final void onDestroy() {
        // Marks the client ready before super.onDestroy, which cancels the base class's coroutine
        // Job.
        if (this.scanStarted) {
            Object value = this.scanClient.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            ((WifiScanClient) value).isReady = Boolean.TRUE;
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what triggers the granted or denied callbacks; without it a freshly
        // granted request would never start the scan.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public final void startScan() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(2131362216, this.resultFragment, null);
        beginTransaction.commit();
        // Set before the client is read so onDestroy knows the lazy value has been built.
        this.scanStarted = true;
        Object value = this.scanClient.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        WifiScanClient wifiScanClient = (WifiScanClient) value;
        WifiSecurityHolder holder = new WifiSecurityHolder(this);
        // Runs on the calling thread, before the background task starts.
        wifiScanClient.loadWifiInfo(wifiScanClient.context);
        // The scan itself runs off the main thread.
        new Thread(new TaskRunner(wifiScanClient, 8, holder)).start();
    }
}
