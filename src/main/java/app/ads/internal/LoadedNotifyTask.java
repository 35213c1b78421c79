/*
 * Tells a request's AdLoaderListener that a load succeeded; AdLoadListener's onLoaded launches it
 * on the default scope. kind records which AdLoadListener path posted it and does not change what
 * invokeSuspend does. Without a loader listener nothing is called.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.Gu;
import kotlinx.coroutines.CoroutineScope;


import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;

public final class LoadedNotifyTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int kind;
    public final AdRequest request;

    public LoadedNotifyTask(AdRequest request, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.request = request;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Any nonzero kind becomes 1 in the copy.
        return new LoadedNotifyTask(request, continuation, kind == 0 ? 0 : 1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadedNotifyTask) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        if (adLoaderListener != null) {
            adLoaderListener.onLoaded();
        }
        return kotlin.Unit.INSTANCE;
    }
}
