/*
 * Reports a load failure to a request's AdLoaderListener; AdLoadListener's kind-1 error path
 * launches it on the default scope. For NO_AD it first empties the request's container view, if
 * one is set, and every other code leaves the view untouched. A request without a loader listener
 * gets no callback at all.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.Gu;
import kotlinx.coroutines.CoroutineScope;


import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

public final class ErrorNotifyTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AdRequest request;
    public final ErrorCode code;

    public ErrorNotifyTask(AdRequest request, ErrorCode code, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.code = code;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ErrorNotifyTask(request, code, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorNotifyTask) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        // clear the ad container when no ad could be found
        if (request.getView() != null && code == ErrorCode.NO_AD) {
            request.getView().removeAllViews();
        }
        // The view is cleared before this runs, so a listener handling NO_AD already sees an empty
        // container.
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        if (adLoaderListener != null) {
            adLoaderListener.onError(code);
        }
        return kotlin.Unit.INSTANCE;
    }
}
