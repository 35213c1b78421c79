/*
 * A coroutine body that brings the hosting app-lock screen back to the front: it checks which
 * activity holds the fragment and starts an intent for that same class. create makes a fresh
 * instance bound to the same fragment, and invoke runs it at once with Unit. invokeSuspend never
 * suspends, so the whole body finishes within one call.
 */
package app.applock.permission;

import com.google.android.gms.internal.ads.Gu;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zalravex.solution.phone.clean.applocktqc.activity.AppLockListActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.RecommendAppLockActivityTQC;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchAppLockContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final AppLockSettingsFragment fragment;

    public LaunchAppLockContinuation(
            AppLockSettingsFragment fragment,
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

        return new LaunchAppLockContinuation(fragment, continuation);
    }

    @Override
    public final Object invoke(
            Object scope,
            Object continuation
    ) {

        // A new instance for each invocation keeps each run's continuation separate; the result is
        // Unit whatever the body does.
        LaunchAppLockContinuation continuation1 =
                (LaunchAppLockContinuation)
                        create((CoroutineScope) scope, (Continuation) continuation);

        Unit result = Unit.INSTANCE;

        continuation1.invokeSuspend(result);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;

        Gu.Q0(result);

        // getActivity is null when the fragment is detached, and then both instanceof tests fail
        // and no activity is started; a host of any other type also starts nothing.
        FragmentActivity activity = fragment.getActivity();

        if (activity instanceof RecommendAppLockActivityTQC) {

            // Targets the same class that hosts the fragment, so the flag below acts on that
            // running instance.
            Intent intent = new Intent(
                    fragment.getActivity(),
                    RecommendAppLockActivityTQC.class
            );

            // Bring the existing activity back to the front.
            intent.addFlags(131072);

            fragment.startActivity(intent);

        } else if (activity instanceof AppLockListActivityTQC) {

            Intent intent = new Intent(
                    fragment.getActivity(),
                    AppLockListActivityTQC.class
            );

            intent.addFlags(131072);

            fragment.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
