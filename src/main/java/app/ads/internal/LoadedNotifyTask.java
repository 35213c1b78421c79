package app.ads.internal;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;

/**
 * Forwards onLoaded to the request's loader listener, if one is set. kind is kept but
 * invokeSuspend never reads it.
 */
public final class LoadedNotifyTask extends p8.g_2 implements w8.p_2 {

    public final int kind;
    public final AdRequest request;

    public LoadedNotifyTask(AdRequest request, n8.e_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.request = request;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 continuation) {
        // Any nonzero kind is turned into 1 here.
        return new LoadedNotifyTask(request, continuation, kind == 0 ? 0 : 1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadedNotifyTask) create((z_2) p1, (n8.e_2) p2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        if (adLoaderListener != null) {
            adLoaderListener.onLoaded();
        }
        return j8.l_2.a;
    }
}
