// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry here serves.
// show() reports displayed, then dismissed, when an ad is loaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private StandInLoader.LoadConfig config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public StandInLoader.LoadConfigBuilder buildLoadAdConfig() {
        return new StandInLoader.LoadConfigBuilder();
    }

    public void loadAd(StandInLoader.LoadConfig config) {
        this.config = config;
        StandInLoader.load(this, config, new StandInLoader.Loaded() {
            @Override
            public void onLoaded(boolean filled) {
                loaded = filled;
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final InterstitialAd ad = this;
        StandInLoader.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (config != null && config.listener instanceof InterstitialAdListener) {
                    InterstitialAdListener listener = (InterstitialAdListener) config.listener;
                    listener.onInterstitialDisplayed(ad);
                    listener.onLoggingImpression(ad);
                    listener.onInterstitialDismissed(ad);
                }
            }
        });
        return true;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
