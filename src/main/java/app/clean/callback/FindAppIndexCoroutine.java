/*
 * A coroutine body that finds the position of packageName in AppSizeScanner.results and passes it
 * to NotifyItemInsertedCoroutine on the app manager's uiScope. ActivityActionDispatcher.runSearch
 * launches it on ioScope, so the linear scan runs apart from the adapter call. For each start,
 * create copies activity and packageName into a fresh instance bound to the given completion, and
 * invoke then runs that copy's body.
 */
package app.clean.callback;

import com.google.android.gms.internal.ads.Gu;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.permission.AppSizeScanner;
import java.util.Iterator;

public final class FindAppIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String packageName;

    public final AppManagerActivityTQC activity;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public FindAppIndexCoroutine(AppManagerActivityTQC activity, String packageName, Continuation completion) {
        super(2, completion);
        this.packageName = packageName;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String packageName = this.packageName;
        return new FindAppIndexCoroutine(this.activity, packageName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FindAppIndexCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(it);
        // Position of the app in the scan results, or -1 if it is not there
        int idIndex = 0;
        Iterator iterator = AppSizeScanner.results.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // If the end is reached without a match, the counter is replaced by -1, and that
                // value is still forwarded to the insert notification.
                idIndex = -1;
                break;
            }
            AppInfoTQC app = (AppInfoTQC) iterator.next();
            if (x8.h_2.b(app.getPackageName(), this.packageName)) {
                break;
            }
            // Only skipped items are counted, so for results [a, b, c] and packageName b the loop
            // stops with idIndex 1.
            ++idIndex;
        }
        // This hands the index back to uiScope. The job is not awaited, so this body returns Unit
        // at once.
        BuildersKt.launch(this.activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyItemInsertedCoroutine(this.activity, idIndex, null));
        return Unit.INSTANCE;
    }
}
