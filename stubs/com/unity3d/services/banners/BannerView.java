// Stand-in for Unity Ads banners (com.unity3d.ads:unity-ads), which no registry here serves.
// A blank banner view: load() reports loaded on the main thread once Unity Ads has started, else
// a load failure; a placement id that contains "nofill" never fills.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        final BannerView view = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!UnityAds.isInitialized() || placementId == null || placementId.contains("nofill")) {
                    listener.onBannerFailedToLoad(view, new BannerErrorInfo("No fill for " + placementId));
                    return;
                }
                listener.onBannerLoaded(view);
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
