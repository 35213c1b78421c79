/*
 * Coroutine that tells the hide screen's adapter that the item at one stored position has changed.
 * create copies the activity and position into a new instance for each continuation. invoke builds
 * that instance and runs invokeSuspend at once, and the body makes one notifyItemChanged call with
 * no suspension point. Because it updates a RecyclerView adapter, it has to run on the main
 * thread.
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

public final class ElviZaChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoTQCHideActivityTQC activity;
    /**
     * Adapter index reported as changed; it is passed on as given, with no check against the
     * adapter's item count.
     */
    public final int position;

    public ElviZaChangedCoroutine(PhotoTQCHideActivityTQC photoTQCHideActivityTQC, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = photoTQCHideActivityTQC;
        this.position = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        return new ElviZaChangedCoroutine(this.activity, this.position, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The continuation passed in is not resumed. A new instance runs its body straight
        // through, and Unit is returned, never a suspension marker.
        ElviZaChangedCoroutine coroutine = (ElviZaChangedCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is read but never returned, since nothing in the body suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = PhotoTQCHideActivityTQC.TRASH_PAGE_INDEX;
        this.activity.getAdapter().notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
