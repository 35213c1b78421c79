package app.ads.internal;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAd;

/**
 * Load half of loadAndShow; a successful load then triggers show through the controller.
 */
public final class PrepareLoadTask extends p8.g_2 implements w8.p_2 {

    public final WeldeRoAd ad;
    public final String key;
    public final AdRequest request;
    public final WeldeRoAdControllerImpl controller;

    public PrepareLoadTask(WeldeRoAd ad, String key, AdRequest request,
                    WeldeRoAdControllerImpl controller, n8.e_2 continuation) {
        super(2, continuation);
        this.ad = ad;
        this.key = key;
        this.request = request;
        this.controller = controller;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 continuation) {
        return new PrepareLoadTask(ad, key, request, controller, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PrepareLoadTask) create((z_2) p1, (n8.e_2) p2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);

        AdLoadListener listener = new AdLoadListener(ad, controller, key, request);

        // The first clone carries the kind 1 listener, so load errors and the follow-up show go
        // through it.
        AdRequest adRequest = request.clone(listener);

        // RequestCounterListener keeps adRequest, the clone with the kind 1 listener, while
        // adRequest1 is the request passed on to LaunchAdTask.
        AdRequest adRequest1 = adRequest.clone(new RequestCounterListener(0, adRequest, ad, key));

        x8.h_2.m(ad.ioScope, null,
                new LaunchAdTask(ad, key, 0, adRequest1, null), 3);

        return j8.l_2.a;
    }
}
