/*
 * Public entry point for loading and showing ads by key on a shared WeldeRoAd. Each
 * AdRequest-taking method first checks ad.initialized; if it is false, it reports NO_INIT to the
 * request's listeners and stops. Otherwise show runs ShowAdTask on the default scope, loadAndShow
 * runs PrepareLoadTask on the I/O scope, and load runs LoadAdTask on the I/O scope with a fresh
 * counter. isReady reads the same queue ShowAdTask searches and loads nothing.
 */
package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.interfaces.WeldeRoAdController;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;

/**
 * Each overload builds an AdRequest and ends in show(String, AdRequest), loadAndShow(String,
 * AdRequest) or load(String, AdRequest). A null context or key is passed to Intrinsics.checkNotNullParameter before
 * anything else runs.
 */
public final class WeldeRoAdControllerImpl implements WeldeRoAdController {

    public final WeldeRoAd ad;

    public WeldeRoAdControllerImpl(WeldeRoAd ad) {
        this.ad = ad;
    }

    @Override
    public final void show(Context context, String key, ViewGroup view, AdShowedListener adShowedListener) {
        x8.h_2.h(context, "context");
        x8.h_2.h(key, "key");
        // Show requests carry only a showed listener and a container, and the view may be null, as
        // the shorter overloads pass it.
        AdRequest request = new AdRequest(new AdRequest.Builder(context)
                .adShowedListener(adShowedListener)
                .withView(view));
        show(key, request);
    }

    @Override
    public final void show(Context context, String key, ViewGroup view) {
        x8.h_2.h(context, "context");
        x8.h_2.h(key, "key");
        show(context, key, view, null);
    }

    @Override
    public final void show(Context context, String key) {
        x8.h_2.h(context, "context");
        x8.h_2.h(key, "key");
        show(context, key, null);
    }


    @Override
    public final void show(String key, AdRequest adRequest) {
        x8.h_2.h(key, "key");
        x8.h_2.h(adRequest, "adRequest");

        // Nothing is launched before initialization, and with a null showed listener the call
        // returns without any report.
        if (!ad.initialized) {
            AdShowedListener adShowedListener = adRequest.getAdShowedListener();
            if (adShowedListener != null)
                adShowedListener.onError(ErrorCode.NO_INIT);
            return;

        }

        kotlinx.coroutines.BuildersKt.launch(ad.defaultScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowAdTask(ad, adRequest, key, null));
    }


    @Override
    public final boolean isReady(String key) {
        x8.h_2.h(key, "key");
        // Ready when a launcher of this key holds a loaded slot, the one show(key, ...) would use.
        synchronized (ad.queue) {
            for (Object entry : ad.queue) {
                app.ads2.AdModel model = (app.ads2.AdModel) entry;
                if (kotlin.jvm.internal.Intrinsics.areEqual(model.adId, key)) {
                    // Every model whose adId equals the key is checked, and a launcher with a
                    // callback counts at any position in adNets.
                    for (Object launcher : model.adNets) {
                        if (((app.ads2.AdLauncher) launcher).callback != null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void loadAndShow(Context context, String key, ViewGroup view,
                                  AdLoaderListener adLoaderListener, AdShowedListener adShowedListener) {
        x8.h_2.h(context, "context");
        x8.h_2.h(key, "key");
        // Only loadAndShow requests set isAllowLoadNext to false; load and show leave the
        // builder's default.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder(context).adLoaderListener(adLoaderListener)
                .isAllowLoadNext(false).adShowedListener(adShowedListener).withView(view));
        loadAndShow(key, adRequest);
    }

    @Override
    public final void loadAndShow(Context context, String key, ViewGroup view) {
        x8.h_2.h(context, "context");
        x8.h_2.h(key, "key");
        loadAndShow(context, key, view, null, null);
    }

    @Override
    public final void loadAndShow(Context context, String key) {
        x8.h_2.h(context, "context");
        x8.h_2.h(key, "key");
        loadAndShow(context, key, (ViewGroup) null);
    }

    @Override
    public final void loadAndShow(String key, AdRequest adRequest) {
        x8.h_2.h(key, "key");
        x8.h_2.h(adRequest, "adRequest");

        // Unlike load and show, this reports NO_INIT to both listeners, the loader listener first.
        if (!ad.initialized) {
            AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
            if (adLoaderListener != null)
                adLoaderListener.onError(ErrorCode.NO_INIT);
            AdShowedListener adShowedListener = adRequest.getAdShowedListener();
            if (adShowedListener != null)
                adShowedListener.onError(ErrorCode.NO_INIT);
            return;

        }
        // Passing this lets the kind-1 AdLoadListener built in PrepareLoadTask call show on this
        // controller once the load succeeds.
        kotlinx.coroutines.BuildersKt.launch(ad.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrepareLoadTask(ad, key, adRequest, this, null));
    }

    @Override
    public final void load(Context context, String key, AdLoaderListener adLoaderListener) {
        x8.h_2.h(context, "context");
        x8.h_2.h(key, "key");
        AdRequest request = new AdRequest.Builder(context).adLoaderListener(adLoaderListener).build();
        load(key, request);
    }

    @Override
    public final void load(Context context, String key) {
        x8.h_2.h(context, "context");
        x8.h_2.h(key, "key");
        load(context, key, null);
    }


    @Override
    public final void load(String key, AdRequest adRequest) {
        x8.h_2.h(key, "key");
        x8.h_2.h(adRequest, "adRequest");
        if (!ad.initialized) {
            AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
            if (adLoaderListener != null) {
                adLoaderListener.onError(ErrorCode.NO_INIT);
            }
            return;
        }
        // Each load call gets its own counter starting at 0, shared by LoadAdTask, the
        // AdLoadListener and any RetryLoadTask. Retries of separate load calls therefore never
        // advance each other's count.
        kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
        kotlinx.coroutines.BuildersKt.launch(ad.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAdTask(ad, key, counter,
                adRequest, new AdLoadListener(ad, adRequest, key, counter), null));
    }
}
