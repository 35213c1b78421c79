/*
 * Coroutine body launched by LockedAppsFragment.refreshList. It asks the fragment's adapter to
 * rebuild its filtered items, then calls updateVisibility so the progress bar, empty layout and
 * list match the new item count. It has no suspension point and finishes in a single invokeSuspend
 * call; create and invoke wrap the same fragment in a fresh instance.
 */
package app.applock.ui;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import app.lock.ui.AppListAdapter;


public final class RefreshListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LockedAppsFragment fragment;

    public RefreshListCoroutine(LockedAppsFragment lockedAppsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = lockedAppsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshListCoroutine refreshListCoroutine = (RefreshListCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int defaultPos = LockedAppsFragment.DEFAULT_POS;
        LockedAppsFragment lockedAppsFragment = this.fragment;
        ((AppListAdapter) lockedAppsFragment.adapter.getValue()).refreshFilteredItems();
        lockedAppsFragment.updateVisibility();
        // Returns Unit directly, because there was nothing to suspend on.
        return kotlin.Unit.INSTANCE;
    }
}
