/*
 * Works like CacheFillRetryTask: it clones the request with the ClonedRequestListener and either
 * dispatches it to the AdLauncher with false or, while the launcher is loading, stores it as the
 * launcher's pending request. invoke goes through create for a fresh instance before
 * invokeSuspend.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.Gu;
import kotlinx.coroutines.CoroutineScope;

import app.ads2.AdLauncher;


import io.weldero.mobile.ads.base.AdRequest;

public final class CacheFillTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AdRequest request;
    public final AdLauncher task;
    public final ClonedRequestListener callback;

    public CacheFillTask(AdLauncher adLauncher, AdRequest request, ClonedRequestListener callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.callback = callback;
        this.task = adLauncher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CacheFillTask(task, request, callback, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheFillTask) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        // Each run makes a fresh clone bound to callback, so the stored request object itself is
        // never handed to the launcher.
        AdRequest clone = request.clone(callback);
        x8.h_2.h(clone, "adRequest");
        // a launcher that is still loading keeps the request for later
        if (!task.loading) {
            task.dispatch(false, clone);
        } else {
            // A later run overwrites this field, so at most one pending request is held.
            task.request = clone;
        }
        return kotlin.Unit.INSTANCE;
    }
}
