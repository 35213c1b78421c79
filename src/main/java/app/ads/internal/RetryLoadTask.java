package app.ads.internal;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAd;

/**
 * Queued by AdLoadListener when a plain load fails with any code other than NO_AD.
 */
public final class RetryLoadTask extends p8.g_2 implements w8.p_2 {

    public final WeldeRoAd ad;
    public final String key;
    public final x8.r_2 counter;
    public final AdRequest request;

    public RetryLoadTask(WeldeRoAd ad, String key, x8.r_2 counter, AdRequest request, n8.e_2 continuation) {
        super(2, continuation);
        this.ad = ad;
        this.request = request;
        this.key = key;
        this.counter = counter;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 continuation) {
        return new RetryLoadTask(ad, key, counter, request, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RetryLoadTask) create((z_2) p1, (n8.e_2) p2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        // moves on to the next unit of the key
        WeldeRoAd.fetchUnit(++counter.b, request, ad, key);
        return j8.l_2.a;
    }
}
