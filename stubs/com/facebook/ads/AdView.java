// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry here serves.
// A banner view: a load leaves it blank (a filled ad has no creative) or reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public StandInLoader.LoadConfigBuilder buildLoadAdConfig() {
        return new StandInLoader.LoadConfigBuilder();
    }

    public void loadAd(StandInLoader.LoadConfig config) {
        StandInLoader.load(this, config, new StandInLoader.Loaded() {
            @Override
            public void onLoaded(boolean filled) {
            }
        });
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
