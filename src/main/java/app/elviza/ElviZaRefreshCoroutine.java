/*
 * Coroutine that refreshes every row of the hide screen's adapter with notifyDataSetChanged.
 * create wraps the same activity in a new instance for each continuation. invoke runs that
 * instance's body at once and hands back Unit. Its body is the same as ElviZaDataRefreshCoroutine,
 * so a change to one should be checked against the other.
 */
package app.elviza;

import com.google.android.gms.internal.ads.Gu;
import kotlin.ResultKt;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ElviZaRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only the activity is kept; the adapter is looked up on each run, so a replaced adapter is
     * the one notified.
     */
    public final PhotoTQCHideActivityTQC activity;

    public ElviZaRefreshCoroutine(PhotoTQCHideActivityTQC photoTQCHideActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = photoTQCHideActivityTQC;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        return new ElviZaRefreshCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke creates a fresh instance and runs it to completion before returning.
        ElviZaRefreshCoroutine coroutine = (ElviZaRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = PhotoTQCHideActivityTQC.TRASH_PAGE_INDEX;
        // All rows are rebound, with no per-item animation, and the call must happen on the main
        // thread.
        this.activity.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
