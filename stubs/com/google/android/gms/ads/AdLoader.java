// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
// Loads native ads: each one goes to the forNativeAd listener, then the AdListener hears
// onAdLoaded; a unit that does not fill reports onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, final int maxNumberOfAds) {
        StandIn.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!StandIn.fills(adUnitId)) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(StandIn.noFill());
                    }
                    return;
                }
                for (int i = 0; i < maxNumberOfAds; i++) {
                    if (nativeListener != null) {
                        nativeListener.onNativeAdLoaded(new BlankNativeAd());
                    }
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /** A native ad with no creative; its impression is paid 0. */
    public static final class BlankNativeAd extends NativeAd {
        private OnPaidEventListener paidListener;

        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Override
        public String getBody() {
            return null;
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            this.paidListener = listener;
        }

        /** The ad was put on screen: the impression's paid event fires. */
        public void recordImpression() {
            if (paidListener != null) {
                paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
            }
        }
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
