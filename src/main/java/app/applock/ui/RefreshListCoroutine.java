package app.applock.ui;

import app.lock.ui.AppListAdapter;

import com.google.android.gms.internal.ads.Gu;

/**
 * Reapplies LockedAppsFragment's list filter on the fragment's scope, then updates which view is
 * shown.
 */
public final class RefreshListCoroutine extends p8.g_2 implements w8.p_2 {

    public final LockedAppsFragment fragment;

    public RefreshListCoroutine(LockedAppsFragment lockedAppsFragment, n8.e_2 continuation) {
        super(2, continuation);
        this.fragment = lockedAppsFragment;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new RefreshListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshListCoroutine refreshListCoroutine = (RefreshListCoroutine) create((H8.z_2) obj, (n8.e_2) obj2);
        j8.l_2 unit = j8.l_2.a;
        refreshListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int defaultPos = LockedAppsFragment.DEFAULT_POS;
        LockedAppsFragment lockedAppsFragment = this.fragment;
        ((AppListAdapter) lockedAppsFragment.adapter.getValue()).refreshFilteredItems();
        lockedAppsFragment.updateVisibility();
        return j8.l_2.a;
    }
}
