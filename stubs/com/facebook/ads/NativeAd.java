// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry here serves.
// A native ad: a load gives one with placeholder texts (or no fill).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public StandInLoader.LoadConfigBuilder buildLoadAdConfig() {
        return new StandInLoader.LoadConfigBuilder();
    }

    public void loadAd(StandInLoader.LoadConfig config) {
        StandInLoader.load(this, config, new StandInLoader.Loaded() {
            @Override
            public void onLoaded(boolean filled) {
                loaded = filled;
            }
        });
    }

    public String getAdHeadline() {
        return loaded ? "Ad" : null;
    }

    public String getAdBodyText() {
        return loaded ? "" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public void registerViewForInteraction(View view) {
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
