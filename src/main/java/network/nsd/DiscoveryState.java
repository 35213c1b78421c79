package network.nsd;

import android.content.Context;
import android.net.nsd.NsdManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class DiscoveryState {
    public static final ArrayList SERVICE_TYPES = new ArrayList(Arrays.asList("_airplay._tcp.", "_apple-mobdev2._tcp.", "_raop._tcp.", "_http._tcp."));
    public ServiceDiscoveryListener listener;
    public NsdManager nsdManager;
    public Context context;
    public HashMap devices;
    public ArrayList serviceList;
    /**
     * Services found while a resolve runs, oldest first: older platforms allow one active resolve
     * at a time and fail a second one as already active.
     */
    public final ArrayDeque pendingResolves = new ArrayDeque();
    public boolean resolving;

    /**
     * Called by the Wi-Fi scan before it reads the ARP table: browses the service types here, on
     * the scan's thread, so that the devices NSD resolves are in devices when it returns.
     */
    public final void await() throws InterruptedException {
        scanServices();
    }

    // Browses each service type for two seconds, one after another.
    public final void scanServices() throws InterruptedException {
        // Blocks the calling thread for two seconds per type, eight seconds for the four listed
        // types.
        NsdManager nsdManager = (NsdManager) this.context.getApplicationContext().getSystemService("servicediscovery");
        this.nsdManager = nsdManager;
        ServiceDiscoveryListener discoveryListener = null;
        Iterator it = SERVICE_TYPES.iterator();
        while (it.hasNext()) {
            ServiceDiscoveryListener discoveryListener2 = new ServiceDiscoveryListener(this);
            // The listener is stored so that stopServiceDiscovery receives the same object that
            // started discovery.
            this.listener = discoveryListener2;
            nsdManager.discoverServices((String) it.next(), 1, discoveryListener2);
            try {
                TimeUnit.SECONDS.sleep(2L);
            } finally {
                this.nsdManager.stopServiceDiscovery(this.listener);
                // Cleared after stopping; each type gets a new listener on the next pass.
                this.listener = discoveryListener;
            }
        }
    }
}
