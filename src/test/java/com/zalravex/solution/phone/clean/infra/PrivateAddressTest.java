package com.zalravex.solution.phone.clean.infra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorlebex.wifisdk.wifiscan.WifiScanClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DNS-hijack check's private-range rule: 10/8, 172.16/12 and 192.168/16, nothing else. */
@RunWith(RobolectricTestRunner.class)
public class PrivateAddressTest {

    @Test
    public void wholePrivateRangesCountAndTheirNeighboursDoNot() {
        assertTrue(WifiScanClient.isPrivateAddress("172.16.0.1"));
        assertTrue(WifiScanClient.isPrivateAddress("172.31.255.254"));
        assertTrue(WifiScanClient.isPrivateAddress("10.20.30.40"));
        assertTrue(WifiScanClient.isPrivateAddress("192.168.1.1"));
        assertFalse(WifiScanClient.isPrivateAddress("172.32.0.1"));
        assertFalse(WifiScanClient.isPrivateAddress("172.15.0.1"));
        assertFalse(WifiScanClient.isPrivateAddress("127.0.0.1"));
    }
}
