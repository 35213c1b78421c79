// Stand-in for AppLovin MAX's AppLovinSdkConfiguration: what the SDK hands its init listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
