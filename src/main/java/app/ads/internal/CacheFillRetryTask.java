/*
 * Clones the stored request with the ClonedRequestListener and hands the clone to an AdLauncher.
 * It calls dispatch with false when the launcher is not loading; otherwise it stores the clone in
 * the launcher's request field and does not dispatch. invoke builds a fresh instance through
 * create, then runs invokeSuspend on it with Unit.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.Gu;
import kotlinx.coroutines.CoroutineScope;

import app.ads2.AdLauncher;


import io.weldero.mobile.ads.base.AdRequest;

public final class CacheFillRetryTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdRequest request;
    public final AdLauncher task;
    public final ClonedRequestListener callback;

    public CacheFillRetryTask(AdLauncher adLauncher, AdRequest request, ClonedRequestListener callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.task = adLauncher;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CacheFillRetryTask(task, request, callback, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheFillRetryTask) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        AdRequest clone = request.clone(callback);
        x8.h_2.h(clone, "adRequest");

        if (!task.loading) {
            task.dispatch(false, clone);
        } else {
            // The assignment replaces any request already parked on the launcher, so only the
            // latest clone is kept.
            task.request = clone;
        }
        return kotlin.Unit.INSTANCE;
    }
}
