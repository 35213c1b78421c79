// Stand-in for Meta Audience Network's AdSettings (com.facebook.android:audience-network-sdk),
// which no registry here serves: keeps the test flags and test devices the app sets.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdSettings {
    static boolean testMode;
    static boolean debugBuild;
    static final List<String> testDevices = new ArrayList<>();

    private AdSettings() {
    }

    public static void setTestMode(boolean value) {
        testMode = value;
    }

    public static void setDebugBuild(boolean value) {
        debugBuild = value;
    }

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
