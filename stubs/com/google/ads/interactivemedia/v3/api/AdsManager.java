// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which no registry here serves.
// Plays one blank ad: init reports LOADED; start reports STARTED, then COMPLETED and
// ALL_ADS_COMPLETED, on the main thread. There is no current ad before start and after the end.
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdsManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<AdEvent.AdEventListener> eventListeners = new ArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private Ad currentAd;
    private boolean discarded;

    AdsManager() {
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void init(AdsRenderingSettings settings) {
        post(AdEvent.AdEventType.LOADED);
    }

    public void start() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (discarded) {
                    return;
                }
                currentAd = new Ad() {
                    @Override
                    public UniversalAdId[] getUniversalAdIds() {
                        return new UniversalAdId[0];
                    }
                };
                fire(AdEvent.AdEventType.STARTED);
            }
        });
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (discarded) {
                    return;
                }
                fire(AdEvent.AdEventType.COMPLETED);
                currentAd = null;
                fire(AdEvent.AdEventType.ALL_ADS_COMPLETED);
            }
        });
    }

    public void discardAdBreak() {
        discarded = true;
        currentAd = null;
    }

    public Ad getCurrentAd() {
        return currentAd;
    }

    private void post(final AdEvent.AdEventType type) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                fire(type);
            }
        });
    }

    private void fire(final AdEvent.AdEventType type) {
        final Ad ad = currentAd;
        AdEvent event = new AdEvent() {
            @Override
            public AdEventType getType() {
                return type;
            }

            @Override
            public Ad getAd() {
                return ad;
            }
        };
        for (AdEvent.AdEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onAdEvent(event);
        }
    }
}
