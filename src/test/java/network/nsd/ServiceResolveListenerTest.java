package network.nsd;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.nsd.NsdServiceInfo;

import app.scan.device.DeviceInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
