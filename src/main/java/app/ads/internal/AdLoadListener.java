package app.ads.internal;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;

// kind 0: plain load with a unit counter; kind 1: load, then show through the controller
public final class AdLoadListener implements AdLoaderListener {

    public final WeldeRoAd ad;
    public final AdRequest request;
    public final String key;
    public final Object target;
    public final int kind;

    public AdLoadListener(WeldeRoAd ad, AdRequest request, String key, x8.r_2 counter) {
        this.kind = 0;
        this.ad = ad;
        this.request = request;
        this.key = key;
        this.target = counter;
    }

    public AdLoadListener(WeldeRoAd ad, WeldeRoAdControllerImpl controller, String key, AdRequest request) {
        this.kind = 1;
        this.ad = ad;
        this.request = request;
        this.target = controller;
        this.key = key;
    }

    /**
     * kind 0: NO_AD ends the chain and goes to the caller. Any other code retries, with the
     * request cloned around this same listener, so the retry's outcome comes back here.
     */
    @Override
    public final void onError(ErrorCode code) {
        switch (kind) {
            case 0: {
                x8.h_2.h(code, "code");

                if ((code == ErrorCode.NO_AD)) {
                    AdLoaderListener adLoaderListener = request.getAdLoaderListener();
                    if (adLoaderListener != null) {
                        adLoaderListener.onError(code);
                    }
                } else {
                    x8.h_2.m(ad.ioScope, null, new RetryLoadTask(ad,
                            key, (x8.r_2) target, request.clone(this), null), 3);
                }
                return;
            }

            // kind 1 never retries; every code, NO_AD included, is reported through
            // ErrorNotifyTask.
            default: {
                x8.h_2.h(code, "code");
                x8.h_2.m(ad.defaultScope, null, new ErrorNotifyTask(request, code, null), 3);
                return;
            }
        }
    }

    @Override
    public final void onLoaded() {
        switch (kind) {
            case 0: {
                x8.h_2.m(ad.defaultScope, null,
                        new LoadedNotifyTask(request, null, 0), 3);
                return;
            }

            default: {
                x8.h_2.m(ad.defaultScope, null,
                        new LoadedNotifyTask(request, null, 1), 3);
                ((WeldeRoAdControllerImpl) target).show(key, request);
                return;
            }
        }
    }
}
