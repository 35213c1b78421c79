// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry here serves.
// show() reports impression, completion and close, when an ad is loaded.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private final String placementId;
    private StandInLoader.LoadConfig config;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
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
        final RewardedVideoAd ad = this;
        StandInLoader.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (config != null && config.listener instanceof RewardedVideoAdListener) {
                    RewardedVideoAdListener listener = (RewardedVideoAdListener) config.listener;
                    listener.onLoggingImpression(ad);
                    listener.onRewardedVideoCompleted();
                    listener.onRewardedVideoClosed();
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
