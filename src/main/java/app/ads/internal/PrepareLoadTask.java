/*
 * Starts the load half of loadAndShow on the I/O scope. It wraps the request in a kind-1
 * AdLoadListener, so a successful load notifies the caller and then calls the controller's show
 * for the same key, and an error goes through ErrorNotifyTask. That copy is cloned a second time
 * with a RequestCounterListener, and the result is handed to LaunchAdTask with 0.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.Gu;
import kotlinx.coroutines.CoroutineScope;


import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAd;

public final class PrepareLoadTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WeldeRoAd ad;
    public final String key;
    public final AdRequest request;
    public final WeldeRoAdControllerImpl controller;

    public PrepareLoadTask(WeldeRoAd ad, String key, AdRequest request,
                    WeldeRoAdControllerImpl controller, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.ad = ad;
        this.key = key;
        this.request = request;
        this.controller = controller;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PrepareLoadTask(ad, key, request, controller, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PrepareLoadTask) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);

        AdLoadListener listener = new AdLoadListener(ad, controller, key, request);

        AdRequest adRequest = request.clone(listener);

        // RequestCounterListener receives adRequest, the copy already bound to the AdLoadListener,
        // not the caller's original request, along with 0.
        AdRequest adRequest1 = adRequest.clone(new RequestCounterListener(0, adRequest, ad, key));

        kotlinx.coroutines.BuildersKt.launch(ad.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchAdTask(ad, key, 0, adRequest1, null));

        return kotlin.Unit.INSTANCE;
    }
}
