package app.ads.internal;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * Reports a load error to the request's loader listener; AdLoadListener queues it on defaultScope
 * for kind 1.
 */
public final class ErrorNotifyTask extends p8.g_2 implements w8.p_2 {

    public final AdRequest request;
    public final ErrorCode code;

    public ErrorNotifyTask(AdRequest request, ErrorCode code, n8.e_2 continuation) {
        super(2, continuation);
        this.request = request;
        this.code = code;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 continuation) {
        return new ErrorNotifyTask(request, code, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorNotifyTask) create((z_2) p1, (n8.e_2) p2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        // clear the ad container when no ad could be found
        if (request.getView() != null && code == ErrorCode.NO_AD) {
            request.getView().removeAllViews();
        }
        // For other codes the view keeps its children, but the listener is told about every code.
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        if (adLoaderListener != null) {
            adLoaderListener.onError(code);
        }
        return j8.l_2.a;
    }
}
