package network.nsd;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Discovery callback for one service type; every found service is resolved, and all other events
 * are ignored.
 */
public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    public final DiscoveryState scanner;

    public ServiceDiscoveryListener(DiscoveryState discoveryState) {
        this.scanner = discoveryState;
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStarted(String str) {
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStopped(String str) {
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        // Each found service gets its own resolve listener, and all of them write into the same
        // DiscoveryState.
        // One resolve runs at a time; a service found meanwhile waits its turn.
        DiscoveryState discoveryState = this.scanner;
        if (discoveryState.resolving) {
            discoveryState.pendingResolves.add(nsdServiceInfo);
            return;
        }
        discoveryState.resolving = true;
        this.scanner.nsdManager.resolveService(nsdServiceInfo, new ServiceResolveListener(this));
    }

    /** Called when a resolve ends, either way: resolves the next waiting service, if any. */
    public final void resolveNext() {
        DiscoveryState discoveryState = this.scanner;
        NsdServiceInfo next = (NsdServiceInfo) discoveryState.pendingResolves.poll();
        discoveryState.resolving = next != null;
        if (next != null) {
            discoveryState.nsdManager.resolveService(next, new ServiceResolveListener(this));
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStartDiscoveryFailed(String str, int i) {
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStopDiscoveryFailed(String str, int i) {
    }
}
