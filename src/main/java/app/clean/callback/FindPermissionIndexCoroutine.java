/*
 * Finds packageName for the permission screen. It scans AppSizeScanner.results, the same list the
 * app manager lookup scans, and sends the position to NotifyPermissionInsertedCoroutine on that
 * screen's uiScope. ActivityActionDispatcher.runSearch starts it on ioScope for kind 1. create
 * rebuilds the instance with the same package and activity for each start.
 */
package app.clean.callback;

import com.google.android.gms.internal.ads.Gu;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.permission.AppSizeScanner;
import java.util.Iterator;

public final class FindPermissionIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String packageName;

    public final AppPermissionActivityTQC activity;

    /**
     * The arguments come in the order packageName then activity, which is the reverse of
     * FindAppIndexCoroutine, so swapping the two at a call site fails to compile rather than
     * passing silently.
     */
    public FindPermissionIndexCoroutine(String packageName, AppPermissionActivityTQC activity, Continuation completion) {
        super(2, completion);
        this.packageName = packageName;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FindPermissionIndexCoroutine(this.packageName, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FindPermissionIndexCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(it);
        // Position of the app in the scan results, or -1 if it is not there
        int idIndex = 0;
        Iterator iterator = AppSizeScanner.results.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // A miss turns the counter into -1, and that value is still sent on to the notify
                // step.
                idIndex = -1;
                break;
            }
            AppInfoTQC app = (AppInfoTQC) iterator.next();
            if (x8.h_2.b(app.getPackageName(), this.packageName)) {
                break;
            }
            // Only non-matching items advance the counter, so a match at the head of the list
            // gives 0 and a match in third place gives 2.
            ++idIndex;
        }
        // This returns to uiScope without waiting; the notification runs later, with the index
        // captured now.
        BuildersKt.launch(this.activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyPermissionInsertedCoroutine(this.activity, idIndex, null));
        return Unit.INSTANCE;
    }
}
