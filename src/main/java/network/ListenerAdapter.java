package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.m_2;

import connectivity.ConnectivityProvider;

/**
 * Network callback of the Wi-Fi scan (kind 4): from API 31 WifiManager hides the SSID, and the
 * Wi-Fi network's capabilities carry it instead, so the owner is handed it from there. Kind 1 is
 * Glide's default-network callback of com.bumptech.glide.m_2 (its connectivity monitor), folded
 * into this class by R8: a gained or lost network is posted to the main thread, where the monitor's
 * connected state (active) is updated and a change is reported to its listener (owner).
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
        if (kind == 4 && capabilities.getTransportInfo() instanceof WifiInfo) {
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

    @Override
    public final void onAvailable(Network network) {
        if (kind == 1) {
            postConnected(true);
        }
    }

    @Override
    public final void onLost(Network network) {
        if (kind == 1) {
            postConnected(false);
        }
    }

    private void postConnected(boolean connected) {
        new Handler(Looper.getMainLooper()).post(() -> {
            m_2 monitor = (m_2) owner;
            boolean wasConnected = monitor.active;
            monitor.active = connected;
            if (wasConnected != connected) {
                ((ConnectivityProvider) monitor.owner).onConnectionChanged(connected);
            }
        });
    }
}
