package app.ads.internal;

import H8.z_2;

import app.ads2.AdLauncher;

import com.google.android.gms.internal.ads.Gu;

import io.weldero.mobile.ads.base.AdRequest;

/**
 * Same steps as CacheFillTask: clone the request around callback, then dispatch it or keep it.
 */
public final class CacheFillRetryTask extends p8.g_2 implements w8.p_2 {
    public final AdRequest request;
    public final AdLauncher task;
    public final ClonedRequestListener callback;

    public CacheFillRetryTask(AdLauncher adLauncher, AdRequest request, ClonedRequestListener callback, n8.e_2 continuation) {
        super(2, continuation);
        this.request = request;
        this.task = adLauncher;
        this.callback = callback;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 continuation) {
        return new CacheFillRetryTask(task, request, callback, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheFillRetryTask) create((z_2) p1, (n8.e_2) p2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        AdRequest clone = request.clone(callback);
        x8.h_2.h(clone, "adRequest");

        // If the launcher is idle, the clone is dispatched with false. If it is still loading, the
        // clone replaces task.request.
        if (!task.loading) {
            task.dispatch(false, clone);
        } else {
            task.request = clone;
        }
        return j8.l_2.a;
    }
}
