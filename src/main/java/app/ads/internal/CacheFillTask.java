package app.ads.internal;

import H8.z_2;

import app.ads2.AdLauncher;

import com.google.android.gms.internal.ads.Gu;

import io.weldero.mobile.ads.base.AdRequest;

/**
 * Gives a launcher a request cloned around callback, either to dispatch now or to keep for later.
 */
public final class CacheFillTask extends p8.g_2 implements w8.p_2 {

    public final AdRequest request;
    public final AdLauncher task;
    public final ClonedRequestListener callback;

    public CacheFillTask(AdLauncher adLauncher, AdRequest request, ClonedRequestListener callback, n8.e_2 continuation) {
        super(2, continuation);
        this.request = request;
        this.callback = callback;
        this.task = adLauncher;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 continuation) {
        return new CacheFillTask(task, request, callback, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheFillTask) create((z_2) p1, (n8.e_2) p2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        AdRequest clone = request.clone(callback);
        x8.h_2.h(clone, "adRequest");
        // a launcher that is still loading keeps the request for later
        if (!task.loading) {
            task.dispatch(false, clone);
        } else {
            // The clone overwrites any request the launcher already held, so only the latest one
            // is kept.
            task.request = clone;
        }
        return j8.l_2.a;
    }
}
