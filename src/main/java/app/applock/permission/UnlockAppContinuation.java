/*
 * Unlocks the app held by AppLockConfirmFragment and records the result. It clears the app's
 * locked flag, drops the app from AppListManager's in-memory map and list, deletes its database
 * row, writes a new row when the app still has a lock state, and finally starts
 * LockStateContinuation for it. ConfirmClickListener launches it on the IO dispatcher, so the
 * database calls here run off the main thread.
 */
package app.applock.permission;

import com.google.android.gms.internal.ads.Gu;
import x8.h_2;
import kotlinx.coroutines.CoroutineScope;

import com.zalravex.solution.phone.clean.applocktqc.db.AppDatabaseTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import applock.apps.AppListManager;
import applock.apps.LockState;
import applock.apps.LockStateContinuation;
import app.lockedapp.LockedAppEntity;
import app.provider.MatchesAppPredicate;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class UnlockAppContinuation
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final AppLockConfirmFragment fragment;

    public UnlockAppContinuation(
            AppLockConfirmFragment fragment,
            Continuation continuation
    ) {
        super(2, continuation);

        this.fragment = fragment;
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation continuation
    ) {

        return new UnlockAppContinuation(
                fragment,
                continuation
        );
    }

    @Override
    public final Object invoke(
            Object scope,
            Object continuation
    ) {

        UnlockAppContinuation continuation1 =
                (UnlockAppContinuation)
                        create((CoroutineScope) scope,
                                (Continuation) continuation);

        Unit result = Unit.INSTANCE;

        continuation1.invokeSuspend(result);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;

        Gu.Q0(result);

        AppListManager appListManager =
                AppListManager.INSTANCE;

        // Read from the fragment even though the dialog may already be dismissed; a null value
        // ends the body with an exception before any state changes.
        AppInfoTQC appInfo = fragment.appInfo;

        if (appInfo == null) {

            h_2.s("appInfo");

            throw null;
        }

        // The flag, map, list and database are updated in that order; if a later step throws, the
        // earlier ones stay in place.
        appInfo.setLocked(false);

        // The map is keyed by package name, so removal uses getPackageName; the check skips
        // packages that have no entry.
        HashMap lockedMap =
                AppListManager.lockedAppsByPackage;

        if (lockedMap.containsKey(
                appInfo.getPackageName()
        )) {

            lockedMap.remove(
                    appInfo.getPackageName()
            );
        }

        // Removes every list entry that the predicate built from this app matches, not only the
        // first.
        CollectionsKt.removeAll(
                AppListManager.lockedApps,
                new MatchesAppPredicate(appInfo, 1)
        );

        AppDatabaseTQC db =
                com.zalravex.solution.phone.clean.applocktqc.db.DbAppLockKt.dbAppLock;

        if (db == null) {

            h_2.s("dbAppLock");

            throw null;
        }

        // The row for this package is deleted in every case; the check below then decides whether
        // a fresh row is written back.
        db.lockedAppDao()
                .delete(appInfo.getPackageName());

        // Keep a record for apps that still have a lock state.
        if (AppListManager.getLockState(appInfo)
                != LockState.NONE) {

            AppDatabaseTQC db2 =
                    com.zalravex.solution.phone.clean.applocktqc.db.DbAppLockKt.dbAppLock;

            if (db2 == null) {

                h_2.s("dbAppLock");

                throw null;
            }

            // The new row stores the package name together with the lock state's value, taken from
            // a second getLockState call.
            db2.lockedAppDao()
                    .insert(
                            new LockedAppEntity(
                                    appInfo.getPackageName(),
                                    AppListManager
                                            .getLockState(appInfo)
                                            .value
                            )
                    );
        }

        // Launched on AppListManager's own scope and not awaited, so this body returns Unit before
        // that work finishes.
        kotlinx.coroutines.BuildersKt.launch(AppListManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LockStateContinuation(
                        appInfo,
                        null
                ));

        return Unit.INSTANCE;
    }
}
