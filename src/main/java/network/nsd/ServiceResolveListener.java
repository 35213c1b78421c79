/*
 * Handles the outcome of one NSD resolve and records the device in the shared
 * DiscoveryState.devices map, keyed by IP address. Both callbacks call resolveNext, which starts
 * the next queued resolve or clears the resolving flag, so the one-at-a-time queue keeps moving.
 * The resolved service's name is parsed for a MAC prefix.
 */
package network.nsd;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import app.scan.device.DeviceInfo;

public final class ServiceResolveListener implements NsdManager.ResolveListener {
    public final ServiceDiscoveryListener listener;

    public ServiceResolveListener(ServiceDiscoveryListener listener) {
        this.listener = listener;
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        serviceInfo.getServiceName();
        this.listener.resolveNext();
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        // Called before parsing, so the next resolve starts even if the rest of this method stops
        // early.
        this.listener.resolveNext();
        String hostname;
        serviceInfo.getHost().getHostAddress();
        serviceInfo.getServiceName();
        String ipAddress = serviceInfo.getHost().getHostAddress();
        String serviceName = serviceInfo.getServiceName();
        String mac = "";
        // A name like "aabbccddeeff@Rest of name" gives a colon-separated MAC, the part after '@'
        // and the first word of that part.
        if (serviceName == null || serviceName.isEmpty() || !serviceName.contains("@")) {
            hostname = "";
        } else {
            String[] split = serviceName.split("@", -1);
            // Only a prefix of exactly 12 characters counts as a MAC; for "Printer@Office", mac
            // and hostname stay empty and the whole name is kept.
            if (split[0].length() != 12) {
                hostname = "";
            } else {
                String colonMac = split[0].replaceAll("..", "$0:");
                String mac2 = colonMac.substring(0, colonMac.length() - 1);
                serviceName = split[1];
                // For "001122334455@Living Room", mac becomes "00:11:22:33:44:55", the name
                // "Living Room" and the hostname "Living"; a name without a space gives an empty
                // hostname.
                hostname = serviceName.contains(" ") ? serviceName.split(" ")[0] : "";
                mac = mac2;
            }
        }
        ServiceDiscoveryListener discoveryListener = this.listener;
        DiscoveryState discoveryState = discoveryListener.scanner;
        // Because entries are keyed by IP, several services from one host merge into one entry,
        // and fields are filled only while they still hold their placeholder.
        if (discoveryState.devices.containsKey(ipAddress)) {
            DeviceInfo deviceInfo = (DeviceInfo) discoveryState.devices.get(ipAddress);
            if (!mac.isEmpty() && deviceInfo.mac == "Unknown" && !mac.isEmpty()) {
                deviceInfo.mac = mac;
            }
            if (!serviceName.isEmpty() && deviceInfo.name == "Unknown" && !serviceName.isEmpty()) {
                deviceInfo.name = serviceName;
            }
            if (!hostname.isEmpty() && deviceInfo.vendor == "unknown") {
                deviceInfo.setVendor(hostname);
            }
            discoveryState.devices.put(ipAddress, deviceInfo);
            return;
        }
        discoveryState.devices.put(ipAddress, new DeviceInfo(ipAddress, mac, hostname, serviceName));
    }
}
