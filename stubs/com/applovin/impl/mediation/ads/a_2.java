package com.applovin.impl.mediation.ads;

/** Stand-in for AppLovin's full-screen ad wrapper; a_3 is its display listener. */
public class a_2 {
    public interface a_3 {
        void onAdDisplayFailed(Object ad);
    }
}
