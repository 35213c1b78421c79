package com.unity3d.services.ads.gmascar.managers;

/**
 * Stand-in for Unity Ads' SCAR bidding manager: keeps the last signal handed to it. No bidding
 * happens here.
 */
public class BiddingBaseManager {
    public String signal;

    public static void a(BiddingBaseManager manager, String signal) {
        manager.signal = signal;
    }
}
