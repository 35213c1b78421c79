/*
 * Coroutine that tells the hide screen's adapter that one item was inserted at a stored position.
 * create copies the activity and position into a new instance for each continuation. invoke then
 * runs that instance's body synchronously, and the body makes one notifyItemInserted call before
 * returning Unit. The adapter's data must already hold the new item at that index when this runs.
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

public final class ElviZaInsertedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoTQCHideActivityTQC activity;
    /**
     * Index of the inserted row. Other rows from this index onward are treated as shifted down by
     * one.
     */
    public final int position;

    public ElviZaInsertedCoroutine(PhotoTQCHideActivityTQC photoTQCHideActivityTQC, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = photoTQCHideActivityTQC;
        this.position = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        return new ElviZaInsertedCoroutine(this.activity, this.position, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // invoke does not go through a dispatcher itself; whoever calls it decides the thread,
        // which must be the main thread for the adapter call.
        ElviZaInsertedCoroutine coroutine = (ElviZaInsertedCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Read but never returned: the body has no suspension point.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = PhotoTQCHideActivityTQC.TRASH_PAGE_INDEX;
        this.activity.getAdapter().notifyItemInserted(this.position);
        return Unit.INSTANCE;
    }
}
