package app.applock.ui;

import com.google.android.gms.internal.ads.Gu;

import app.lock.ui.AppListAdapter;

/**
 * Updates visibility first, then redraws every row. Unlike RefreshAppsJob, it does not refresh the
 * filtered items before reading them.
 */
public final class RefreshAdapterJob extends p8.g_2 implements w8.p_2 {
    public final AppListFragment2 owner;

    public RefreshAdapterJob(AppListFragment2 appListFragment2, n8.e_2 continuation) {
        super(2, continuation);
        this.owner = appListFragment2;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new RefreshAdapterJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAdapterJob) create((H8.z_2) obj, (n8.e_2) obj2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSuspended = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = AppListFragment2.DEFAULT_POS;
        AppListFragment2 appListFragment2 = this.owner;
        appListFragment2.updateVisibility();
        ((AppListAdapter) appListFragment2.adapter.getValue()).notifyDataSetChanged();
        return j8.l_2.a;
    }
}
