package app.scan.probe;

import java.net.InetAddress;
import java.util.concurrent.Callable;

/**
 * Probes one address of the local /24 for the Wi-Fi scan: a reachable host gives "ip|hostname",
 * an unreachable one "". Runs on the scan's thread pool, one task per address.
 */
public final class WifiProbeTask implements Callable<String> {
    public final String ip;
    /** Reply timeout of the reachability probe, in units of 100 ms. */
    public final int timeoutTenths;

    public WifiProbeTask(String ip, int timeoutTenths) {
        this.ip = ip;
        this.timeoutTenths = timeoutTenths;
    }

    @Override
    public final String call() throws Exception {
        InetAddress address = InetAddress.getByName(ip);
        if (!address.isReachable(timeoutTenths * 100)) {
            return "";
        }
        // The reverse lookup gives the address itself back when the host has no name.
        return ip + "|" + address.getCanonicalHostName();
    }
}
