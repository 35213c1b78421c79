/*
 * Routes load results for one ad key into one of two flows, chosen by which constructor set kind.
 * Kind 0 comes from the controller's load and carries a shared IntRef counter. On NO_AD it reports
 * straight to the caller's loader listener; on any other error it launches RetryLoadTask on the
 * I/O scope with a clone bound back to this listener, so each further failure loops through here.
 * Kind 1 comes from PrepareLoadTask. It reports errors through ErrorNotifyTask and, on success,
 * posts LoadedNotifyTask and then calls the controller's show for the same key.
 */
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
    /**
     * Holds the IntRef for kind 0 and the WeldeRoAdControllerImpl for kind 1, and both callbacks
     * cast it by kind, so the constructor used decides what this must be.
     */
    public final Object target;
    public final int kind;

    public AdLoadListener(WeldeRoAd ad, AdRequest request, String key, kotlin.jvm.internal.Ref.IntRef counter) {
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

    @Override
    public final void onError(ErrorCode code) {
        switch (kind) {
            case 0: {
                x8.h_2.h(code, "code");

                if ((code == ErrorCode.NO_AD)) {
                    // This runs on the thread delivering the callback, while every other
                    // notification from this class is posted to a coroutine scope.
                    AdLoaderListener adLoaderListener = request.getAdLoaderListener();
                    if (adLoaderListener != null) {
                        adLoaderListener.onError(code);
                    }
                } else {
                    // The shared counter is incremented inside RetryLoadTask, so the first
                    // non-NO_AD error moves it from 0 to 1.
                    kotlinx.coroutines.BuildersKt.launch(ad.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RetryLoadTask(ad,
                            key, (kotlin.jvm.internal.Ref.IntRef) target, request.clone(this), null));
                }
                return;
            }

            default: {
                x8.h_2.h(code, "code");
                kotlinx.coroutines.BuildersKt.launch(ad.defaultScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorNotifyTask(request, code, null));
                return;
            }
        }
    }

    @Override
    public final void onLoaded() {
        switch (kind) {
            case 0: {
                kotlinx.coroutines.BuildersKt.launch(ad.defaultScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadedNotifyTask(request, null, 0));
                return;
            }

            default: {
                kotlinx.coroutines.BuildersKt.launch(ad.defaultScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadedNotifyTask(request, null, 1));
                ((WeldeRoAdControllerImpl) target).show(key, request);
                return;
            }
        }
    }
}
