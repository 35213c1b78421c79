// Stand-in for AppLovin MAX's AppLovinPrivacySettings (com.applovin:applovin-sdk), which no registry
// here serves: keeps the privacy flags the app sets before the SDK starts.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    static boolean ageRestrictedUser;
    static boolean doNotSell;
    static boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    public static void setIsAgeRestrictedUser(boolean value, Context context) {
        ageRestrictedUser = value;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }

    public static void setHasUserConsent(boolean value, Context context) {
        hasUserConsent = value;
    }
}
