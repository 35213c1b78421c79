package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

/**
 * Network callback of the Wi-Fi scan (kind 4): from API 31 WifiManager hides the SSID, and the
 * Wi-Fi network's capabilities carry it instead, so the owner is handed it from there.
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
        if (capabilities.getTransportInfo() instanceof WifiInfo) {
            String ssid = ((WifiInfo) capabilities.getTransportInfo()).getSSID();
            if (ssid != null && !ssid.isEmpty()) {
                ((SsidOwner) owner).setSsid(ssid);
            }
        }
    }

    /** What the callback reports the SSID to (the Wi-Fi scan client). */
    public interface SsidOwner {
        void setSsid(String ssid);
    }
}
