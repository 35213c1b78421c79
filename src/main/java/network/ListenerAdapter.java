package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

import com.lorlebex.wifisdk.wifiscan.WifiScanClient;

/**
 * Network callback of the Wi-Fi scan (kind 4): from API 31 WifiManager hides the SSID, and the
 * Wi-Fi network's capabilities carry it instead, so the client takes it from there.
 */
public final class ListenerAdapter extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;

    public ListenerAdapter(Object owner, int kind) {
        super();
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        WifiScanClient client = (WifiScanClient) owner;
        if (capabilities.getTransportInfo() instanceof WifiInfo) {
            String ssid = ((WifiInfo) capabilities.getTransportInfo()).getSSID();
            if (ssid != null && !ssid.isEmpty()) {
                client.ssid = ssid;
            }
        }
    }
}
