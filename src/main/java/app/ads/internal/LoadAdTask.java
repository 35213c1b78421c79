/*
 * Starts the first load for a key; the controller's load launches it on the I/O scope. It binds a
 * clone of the request to the kind-0 AdLoadListener and passes the shared counter's current value
 * to WeldeRoAd.fetchUnit, together with that clone, the ad and the key. A new counter holds 0, so
 * the first fetch gets 0. Errors then come back through that listener, which launches
 * RetryLoadTask to continue from the same counter.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.Gu;
import kotlinx.coroutines.CoroutineScope;


import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAd;

public final class LoadAdTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WeldeRoAd ad;
    public final String key;
    public final kotlin.jvm.internal.Ref.IntRef counter;
    public final AdRequest request;
    public final AdLoadListener listener;

    public LoadAdTask(WeldeRoAd ad, String key, kotlin.jvm.internal.Ref.IntRef counter, AdRequest request, AdLoadListener listener, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.ad = ad;
        this.request = request;
        this.listener = listener;
        this.key = key;
        this.counter = counter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadAdTask(ad, key, counter, request, listener, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadAdTask) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        // counter.element is passed unchanged here; only RetryLoadTask increments it.
        WeldeRoAd.fetchUnit(counter.element,
                request.clone(listener), ad, key);
        return kotlin.Unit.INSTANCE;
    }
}
