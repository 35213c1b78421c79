/*
 * Coroutine whose body asks the hide screen's adapter to rebind every item through
 * notifyDataSetChanged. It holds only the activity, so each create call makes a new instance
 * around the same activity. invoke runs that instance's body at once and returns Unit.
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

/**
 * Coroutine for a full adapter refresh on the hide screen. Its body matches
 * ElviZaRefreshCoroutine.
 */
public final class ElviZaDataRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose adapter is refreshed; the adapter is fetched through getAdapter each time the
     * body runs, not stored here.
     */
    public final PhotoTQCHideActivityTQC activity;

    public ElviZaDataRefreshCoroutine(PhotoTQCHideActivityTQC photoTQCHideActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = photoTQCHideActivityTQC;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        return new ElviZaDataRefreshCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // A new coroutine object is made for each call, so one instance of this class can be
        // invoked more than once.
        ElviZaDataRefreshCoroutine coroutine = (ElviZaDataRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so this marker goes unused and the method always finishes with
        // Unit.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = PhotoTQCHideActivityTQC.TRASH_PAGE_INDEX;
        // A full data-set change makes the RecyclerView rebind all visible rows and drops item
        // animations. The call must come on the main thread.
        this.activity.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
