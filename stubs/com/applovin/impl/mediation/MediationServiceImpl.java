package com.applovin.impl.mediation;

import android.app.Activity;

/**
 * Stand-in for AppLovin's mediation service show path (no AppLovin SDK here): showing an ad ends
 * at once in the listener's display failure.
 */
public class MediationServiceImpl {
    public static void b(MediationServiceImpl service, com.applovin.impl.mediation.b.c_2 ad, g_2 adapter,
                         Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {
        if (listener != null) {
            listener.onAdDisplayFailed(ad);
        }
    }
}
