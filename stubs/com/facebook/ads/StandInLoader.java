// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry here serves.
// What the stand-in ads share: buildLoadAdConfig().withAdListener(l).build() and loadAd(config).
// A load fills with a blank ad on the main thread, except for a placement id that contains
// "nofill", which reports AdError.NO_FILL.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInLoader {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInLoader() {
    }

    public static final class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static final class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    interface Loaded {
        void onLoaded(boolean filled);
    }

    static void load(final Ad ad, final LoadConfig config, final Loaded loaded) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                boolean filled = ad.getPlacementId() != null && !ad.getPlacementId().contains("nofill");
                loaded.onLoaded(filled);
                if (config == null || config.listener == null) {
                    return;
                }
                if (filled) {
                    config.listener.onAdLoaded(ad);
                } else {
                    config.listener.onError(ad, AdError.NO_FILL);
                }
            }
        });
    }
}
