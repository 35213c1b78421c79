package repository;

import java.util.ArrayList;

import app.applock.ui.AppInfoListener;
import app.applock.ui.AppListFragment;
import app.applock.ui.AppListFragment2;
import app.applock.ui.LockedAppsFragment;
import applock.apps.AppListManager;
import applock.apps.PackageProviderListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched by AppListLoader on AppListManager.scope when the app lists are being rebuilt (AppListManager.initialized is set): the open lists show their progress. Each list refreshes on its own UI
 * scope. It never suspends.
 */
public final class LoadingStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadingStartCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStartCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadingStartCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        for (PackageProviderListener item : new ArrayList<>(AppListManager.listeners)) {
            AppInfoListener listener = (AppInfoListener) item;
            switch (listener.kind) {
                case 0:
                    AppListFragment.refresh((AppListFragment) listener.owner);
                    break;
                case 1:
                    AppListFragment2.refreshList((AppListFragment2) listener.owner);
                    break;
                default:
                    LockedAppsFragment.refreshList((LockedAppsFragment) listener.owner);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
