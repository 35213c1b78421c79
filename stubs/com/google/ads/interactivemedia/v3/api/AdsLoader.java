// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which no registry here serves.
// requestAds answers on the main thread: an ads manager for a request that names a tag URL or a
// VAST response, else (or for a tag that contains "nofill") the VAST "no ads" error 1009.
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdsLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();

    AdsLoader() {
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void requestAds(final AdsRequest request) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                String tag = request.getAdTagUrl();
                String response = request.getAdsResponse();
                boolean fills = (tag != null && !tag.contains("nofill")) || (tag == null && response != null && !response.isEmpty());
                if (!fills) {
                    final AdError error = new AdError(1009, "The VAST response document is empty.");
                    for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                        listener.onAdError(new AdErrorEvent() {
                            @Override
                            public AdError getError() {
                                return error;
                            }
                        });
                    }
                    return;
                }
                final AdsManager manager = new AdsManager();
                for (AdsLoadedListener listener : new ArrayList<>(loadedListeners)) {
                    listener.onAdsManagerLoaded(new AdsManagerLoadedEvent() {
                        @Override
                        public AdsManager getAdsManager() {
                            return manager;
                        }
                    });
                }
            }
        });
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
