package app.applock.permission;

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

/**
 * Coroutine body that unlocks the fragment's app, in memory and in the lock database, then
 * launches a lock-state update. It never suspends. It ends in throw null when appInfo or the
 * database is unset.
 */
public final class UnlockAppContinuation
        extends g_2
        implements p_2 {

    public final AppLockConfirmFragment fragment;

    public UnlockAppContinuation(
            AppLockConfirmFragment fragment,
            e_2 continuation
    ) {
        super(2, continuation);

        this.fragment = fragment;
    }

    @Override
    public final e_2 create(
            Object value,
            e_2 continuation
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
                        create((z_2) scope,
                                (e_2) continuation);

        l_2 result = Unit.INSTANCE;

        continuation1.invokeSuspend(result);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        a_2 suspendState =
                a_2.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);

        AppListManager appListManager =
                AppListManager.INSTANCE;

        AppInfoTQC appInfo = fragment.appInfo;

        if (appInfo == null) {

            Intrinsics.throwUninitializedPropertyAccessException("appInfo");

            throw null;
        }

        // This is cleared first because getLockState is read further down, once the app no longer
        // counts as locked.
        appInfo.setLocked(false);

        HashMap lockedMap =
                AppListManager.lockedAppsByPackage;

        if (lockedMap.containsKey(
                appInfo.getPackageName()
        )) {

            lockedMap.remove(
                    appInfo.getPackageName()
            );
        }

        CollectionsKt.removeAll(
                AppListManager.lockedApps,
                new MatchesAppPredicate(appInfo, 1)
        );

        AppDatabaseTQC db =
                com.bumptech.glide.e_2.b;

        if (db == null) {

            Intrinsics.throwUninitializedPropertyAccessException("dbAppLock");

            throw null;
        }

        // The delete runs before the conditional insert. An app whose lock state is NONE therefore
        // ends with its row deleted and nothing added back.
        db.lockedAppDao()
                .delete(appInfo.getPackageName());

        // Keep a record for apps that still have a lock state.
        if (AppListManager.getLockState(appInfo)
                != LockState.NONE) {

            AppDatabaseTQC db2 =
                    com.bumptech.glide.e_2.b;

            if (db2 == null) {

                Intrinsics.throwUninitializedPropertyAccessException("dbAppLock");

                throw null;
            }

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

        // Launched on AppListManager.scope rather than awaited, so this body returns without
        // waiting for the update.
        h_2.m(
                AppListManager.scope,
                null,
                new LockStateContinuation(
                        appInfo,
                        null
                ),
                3
        );

        return Unit.INSTANCE;
    }
}
