package applock.apps;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched on AppListManager.scope after an app was unlocked: tells every listener
 * (the open lists) so that they redraw. It never suspends.
 */
public final class LockStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppInfoTQC appInfo;

    public LockStateContinuation(AppInfoTQC appInfo, Continuation continuation) {
        super(2, continuation);
        this.appInfo = appInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockStateContinuation(this.appInfo, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LockStateContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A copy, so a listener that unregisters while being told does not break the loop.
        for (PackageProviderListener listener : new ArrayList<>(AppListManager.listeners)) {
            listener.onAppUnlocked(this.appInfo);
        }
        return Unit.INSTANCE;
    }
}
