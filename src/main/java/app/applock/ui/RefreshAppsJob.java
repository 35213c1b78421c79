package app.applock.ui;

import com.google.android.gms.internal.ads.Gu;

import app.lock.ui.AppListAdapter;

/**
 * The filtered items must be refreshed first, because updateViews reads their count to choose
 * between the empty layout and the list.
 */
public final class RefreshAppsJob extends p8.g_2 implements w8.p_2 {
    public final AppListFragment owner;

    public RefreshAppsJob(AppListFragment appListFragment, n8.e_2 continuation) {
        super(2, continuation);
        this.owner = appListFragment;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new RefreshAppsJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAppsJob) create((H8.z_2) obj, (n8.e_2) obj2)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSuspended = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = AppListFragment.RESET_ID;
        AppListFragment appListFragment = this.owner;
        ((AppListAdapter) appListFragment.adapter.getValue()).refreshFilteredItems();
        appListFragment.updateViews();
        return j8.l_2.a;
    }
}
