package network.nsd;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import app.scan.device.DeviceInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;

/** The Wi-Fi device discovery's NSD rule: "mac@name" service names give the MAC and a model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceResolveListenerTest {

    @Test
    public void macPrefixedServiceNameGivesMacNameAndModel() throws Exception {
        DiscoveryState state = new DiscoveryState();
        state.devices = new HashMap();
        state.serviceList = new ArrayList();
        NsdServiceInfo service = new NsdServiceInfo();
        service.setServiceName("a4b1c2d3e4f5@Living Room TV");
        service.setHost(InetAddress.getByName("192.168.1.23"));

        new ServiceResolveListener(new ServiceDiscoveryListener(state)).onServiceResolved(service);

        DeviceInfo device = (DeviceInfo) state.devices.get("192.168.1.23");
        assertEquals("a4:b1:c2:d3:e4:f5", device.mac);
        assertEquals("Living Room TV", device.name);
        assertEquals("Living", device.vendor);

        // Nothing after the '@' still gives the MAC, with an empty name.
        NsdServiceInfo unnamed = new NsdServiceInfo();
        unnamed.setServiceName("a4b1c2d3e4f6@");
        unnamed.setHost(InetAddress.getByName("192.168.1.24"));
        new ServiceResolveListener(new ServiceDiscoveryListener(state)).onServiceResolved(unnamed);
        DeviceInfo bare = (DeviceInfo) state.devices.get("192.168.1.24");
        assertEquals("a4:b1:c2:d3:e4:f6", bare.mac);
        assertEquals("", bare.name);
    }

    /**
     * Two devices found in one browse: older platforms allow one active resolve, so the second is
     * asked for only once the first is done, and both devices are recorded.
     */
    @Test
    public void servicesFoundInOneBrowseAreResolvedOneAfterTheOther() throws Exception {
        DiscoveryState state = new DiscoveryState();
        state.devices = new HashMap();
        state.serviceList = new ArrayList();
        state.nsdManager = (NsdManager) RuntimeEnvironment.getApplication().getSystemService(Context.NSD_SERVICE);
        ShadowNsdManager platform = Shadow.extract(state.nsdManager);
        NsdServiceInfo tv = found("a4b1c2d3e4f5@Living Room TV");
        NsdServiceInfo speaker = found("a4b1c2d3e4f6@Kitchen Speaker");
        ServiceDiscoveryListener browse = new ServiceDiscoveryListener(state);
        browse.onServiceFound(tv);
        browse.onServiceFound(speaker);

        // As an older platform does, a resolve asked for while the TV's is active fails.
        List<NsdManager.ResolveListener> refused = asked(platform, speaker);
        for (NsdManager.ResolveListener listener : refused) {
            listener.onResolveFailed(speaker, NsdManager.FAILURE_ALREADY_ACTIVE);
        }
        tv.setHost(InetAddress.getByName("192.168.1.23"));
        asked(platform, tv).get(0).onServiceResolved(tv);
        speaker.setHost(InetAddress.getByName("192.168.1.31"));
        List<NsdManager.ResolveListener> asked = asked(platform, speaker);
        for (NsdManager.ResolveListener listener : asked.subList(refused.size(), asked.size())) {
            listener.onServiceResolved(speaker);
        }

        assertEquals("Living Room TV", ((DeviceInfo) state.devices.get("192.168.1.23")).name);
        assertEquals("Kitchen Speaker", ((DeviceInfo) state.devices.get("192.168.1.31")).name);
    }

    /** The resolves asked for the service so far (the shadow gives null for none). */
    private static List<NsdManager.ResolveListener> asked(ShadowNsdManager platform, NsdServiceInfo service) {
        List<NsdManager.ResolveListener> listeners = platform.getResolveListeners(service);
        return listeners == null ? new ArrayList<NsdManager.ResolveListener>() : listeners;
    }

    private static NsdServiceInfo found(String name) {
        NsdServiceInfo service = new NsdServiceInfo();
        service.setServiceName(name);
        service.setServiceType("_airplay._tcp.");
        return service;
    }
}
