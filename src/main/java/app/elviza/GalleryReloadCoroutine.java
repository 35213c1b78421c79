/*
 * Suspend lambda run in GalleryDetailActivityTQC's uiScope that asks the gallery adapter to rebind
 * all rows and then updates the screen's state. create, invoke and invokeSuspend follow the usual
 * chain: create builds an instance for the continuation, and invoke runs its body at once. The
 * body never suspends, so one resume completes it.
 */
package app.elviza;

import com.google.android.gms.internal.ads.Gu;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class GalleryReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GalleryDetailActivityTQC activity;

    public GalleryReloadCoroutine(GalleryDetailActivityTQC activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per launch keeps concurrent reloads from sharing a continuation.
        return new GalleryReloadCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GalleryReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        GalleryDetailActivityTQC activity = this.activity;
        RecyclerView.Adapter adapter = activity.galleryAdapter;
        // Throws UninitializedPropertyAccessException while the adapter is unset; the explicit
        // `throw null` is unreachable and only closes the branch.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapterTQC");
            throw null;
        }
        // A full dataset notification is used because the reload does not know which rows changed.
        adapter.notifyDataSetChanged();
        // The state update follows the adapter refresh, so it runs after the rebind has been
        // requested.
        GalleryDetailActivityTQC.updateState(activity);
        // Unit marks normal completion; no suspension ever happens in this body.
        return Unit.INSTANCE;
    }
}
