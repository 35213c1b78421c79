package com.zalravex.solution.phone.clean.activity;

import app.clean.callback.WifiSecurityHolder;

import app.clean.ui.LoadingFragment2;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.Gu;
import com.lorlebex.wifisdk.wifiscan.WifiScanClient;

import app.provider.ProviderFactory;

import delegate.AdRequestPair;

import permission.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

import app.core2.TaskRunner;

import checks.Intrinsics;

/**
 * Scans Wi-Fi once fine location is granted. A settings result starts the scan;
 * onPermissionsChecked closes the screen without scanning.
 */
public final class WifiSecurityActivityTQC extends BaseAdActivity implements PermissionResultListener {
    public final AdRequestPair scanClient;
    public boolean scanStarted;
    public final LoadingFragment2 resultFragment = new LoadingFragment2();

    public WifiSecurityActivityTQC() {
        this.scanClient = Gu.k0(new ProviderFactory(this, 8));
    }

    @Override
    public final void onSettingsResult(int requestCode, ArrayList grantedPermissions) {
        // Starts the scan without checking the permission again.
        startScan();
    }

    @Override
    public final void onPermissionsChecked(List perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly without calling super.onBackPressed.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().clearFlags(67108864);
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().setStatusBarColor(com.bumptech.glide.c_2.l(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(2131558464);
        // Scans at once only if this check passes. Otherwise request code 101 is sent, and the
        // outcome comes back through onRequestPermissionsResult.
        if (d_2.p(this, "android.permission.ACCESS_FINE_LOCATION")) {
            startScan();
        } else {
            d_2.z(this, "need", 101, "android.permission.ACCESS_FINE_LOCATION");
        }
    }

    @Override
    public final void onDestroy() {
        // The client is touched only if startScan ran, so a screen closed before scanning leaves
        // it alone.
        if (this.scanStarted) {
            Object value = this.scanClient.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            ((WifiScanClient) value).h = Boolean.TRUE;
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Super runs first, then the results are forwarded with this activity as the listener.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        d_2.x(requestCode, permissions, grantResults, this);
    }

    /**
     * Called from onCreate or onSettingsResult. Each call adds resultFragment again and starts a
     * new worker thread.
     */
    public final void startScan() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        BackStackRecord beginTransaction = new BackStackRecord(supportFragmentManager);
        beginTransaction.doAddOp(2131362216, this.resultFragment, null, 1);
        beginTransaction.i(false);
        // Set before the worker thread starts, so onDestroy sees it even if the screen closes
        // mid-scan.
        this.scanStarted = true;
        Object value = this.scanClient.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        WifiScanClient wifiScanClient = (WifiScanClient) value;
        WifiSecurityHolder holder = new WifiSecurityHolder(this);
        wifiScanClient.e(wifiScanClient.a);
        // The scan itself runs off the main thread.
        new Thread(new TaskRunner(wifiScanClient, 8, holder)).start();
    }
}
