/*
 * Retries a load for a key after a non-NO_AD error; the kind-0 AdLoadListener launches it. It
 * increments the IntRef it shares with LoadAdTask and that listener, then passes the new value to
 * WeldeRoAd.fetchUnit: the first fetch used 0, so the retries use 1, 2 and so on. The request
 * arrives already cloned with that listener, so further errors loop back here.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.Gu;
import kotlinx.coroutines.CoroutineScope;


import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAd;

public final class RetryLoadTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WeldeRoAd ad;
    public final String key;
    public final kotlin.jvm.internal.Ref.IntRef counter;
    public final AdRequest request;

    public RetryLoadTask(WeldeRoAd ad, String key, kotlin.jvm.internal.Ref.IntRef counter, AdRequest request, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.ad = ad;
        this.request = request;
        this.key = key;
        this.counter = counter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RetryLoadTask(ad, key, counter, request, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RetryLoadTask) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        // moves on to the next unit of the key
        WeldeRoAd.fetchUnit(++counter.element, request, ad, key);
        return kotlin.Unit.INSTANCE;
    }
}
