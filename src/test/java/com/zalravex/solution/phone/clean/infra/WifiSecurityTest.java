package com.zalravex.solution.phone.clean.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.ui.AnimationFragment;
import app.clean.ui.WifiListFragment;

import com.lorlebex.wifisdk.wifiscan.WifiScanClient;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.WifiSecurityActivityTQC;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import wifiprobe.LocalProbeSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * J1 of the infra notes (Wi-Fi half): the security check of the connected network, run
 * from WifiSecurityActivityTQC with location granted. The probe site is the local stand-in
 * (stubs/wifiprobe/LocalProbeSite), and the DNS hosts and SSDP group are loopback, so nothing
 * outside is contacted.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSecurityTest {

    private LocalProbeSite site;

    @Before
    public void pointProbesAtThisMachine() throws Exception {
        site = LocalProbeSite.start();
        WifiScanClient.probeUrl = site.url;
        WifiScanClient.certificateName = "lorlebex.com";
        WifiScanClient.dnsProbeHosts = new String[] {"localhost", "localhost", "localhost", "localhost", "localhost"};
        WifiScanClient.ssdpAddress = "127.0.0.1";
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopSite() {
        site.stop();
    }

    @Test
    public void openNetworkShowsTheEncryptionRisk() throws Exception {
        joinWifi("CafeFree", "[ESS]");
        WifiSecurityActivityTQC screen = Robolectric.buildActivity(WifiSecurityActivityTQC.class).setup().get();

        assertTrue(waitFor(() -> front(screen) instanceof WifiListFragment));
        RecyclerView rows = front(screen).requireView().findViewById(R.id.virus_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Only the encryption check found a risk; its row names the network and the check.
        assertEquals(5, rows.getAdapter().getItemCount());
        TextView title = rows.getChildAt(0).findViewById(R.id.view_050b);
        TextView check = rows.getChildAt(0).findViewById(R.id.view_0556);
        assertEquals("\"CafeFree\"", title.getText().toString());
        assertEquals("Network encryption", check.getText().toString());

        // A row only reports: tapping it leaves the list as it is.
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(front(screen) instanceof WifiListFragment);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void wpa2NetworkShowsSafe() throws Exception {
        joinWifi("HomeNet", "[WPA2-PSK-CCMP][ESS]");
        WifiSecurityActivityTQC screen = Robolectric.buildActivity(WifiSecurityActivityTQC.class).setup().get();

        assertTrue(waitFor(() -> front(screen) instanceof AnimationFragment));
    }

    @Test
    public void notOnWifiShowsTheErrorToast() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        WifiSecurityActivityTQC screen = Robolectric.buildActivity(WifiSecurityActivityTQC.class).setup().get();

        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals(screen.getString(2131951948), ShadowToast.getTextOfLatestToast());
    }

    /** Connects the Robolectric device to an access point whose scan result has these capabilities. */
    private static void joinWifi(String ssid, String capabilities) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid); // WifiInfo.getSSID() hands it back in quotes, as a phone does
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:01");
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setInetAddress(java.net.InetAddress.getByName("127.0.0.2"));
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f;
        shadowOf(wifi).setDhcpInfo(dhcp);
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "aa:bb:cc:dd:ee:01";
        result.capabilities = capabilities;
        shadowOf(wifi).setScanResults(Collections.singletonList(result));
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiNetwork);
        shadowOf(connectivity).setActiveNetworkInfo(wifiNetwork);
    }

    private static Fragment front(WifiSecurityActivityTQC screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout_01a8);
    }

    /** Runs the main looper until the condition holds or 60 s pass (the scan works on its own thread). */
    private static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
