package app.ads.internal;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAd;

/**
 * Starts the first fetch of a plain load. The request is cloned around the AdLoadListener, so a
 * failed fetch reaches that listener, which can queue a RetryLoadTask sharing this counter.
 */
public final class LoadAdTask extends p8.g_2 implements w8.p_2 {

    public final WeldeRoAd ad;
    public final String key;
    public final x8.r_2 counter;
    public final AdRequest request;
    public final AdLoadListener listener;

    public LoadAdTask(WeldeRoAd ad, String key, x8.r_2 counter, AdRequest request, AdLoadListener listener, n8.e_2 continuation) {
        super(2, continuation);
        this.ad = ad;
        this.request = request;
        this.listener = listener;
        this.key = key;
        this.counter = counter;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 continuation) {
        return new LoadAdTask(ad, key, counter, request, listener, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadAdTask) create((z_2) p1, (n8.e_2) p2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        // counter.b is passed unchanged here; only RetryLoadTask increments it.
        WeldeRoAd.fetchUnit(counter.b,
                request.clone(listener), ad, key);
        return j8.l_2.a;
    }
}
