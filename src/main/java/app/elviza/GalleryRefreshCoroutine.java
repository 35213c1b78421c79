/*
 * Suspend lambda run in GalleryDetailActivityTQC's uiScope that redraws the gallery list and then
 * recomputes the screen's state. create makes a fresh instance bound to the given continuation,
 * invoke chains create and invokeSuspend, and invokeSuspend does the work. It has no suspension
 * points, so it finishes on its first resume.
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


public final class GalleryRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GalleryDetailActivityTQC activity;

    public GalleryRefreshCoroutine(GalleryDetailActivityTQC activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, so no state carries over between runs.
        return new GalleryRefreshCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GalleryRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        GalleryDetailActivityTQC activity = this.activity;
        RecyclerView.Adapter adapter = activity.galleryAdapter;
        // An adapter that was never assigned throws UninitializedPropertyAccessException; the
        // `throw null` after it is never reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapterTQC");
            throw null;
        }
        // notifyDataSetChanged rebinds every visible row because the exact change is not tracked
        // here.
        adapter.notifyDataSetChanged();
        // updateState runs only after the adapter has been told to refresh.
        GalleryDetailActivityTQC.updateState(activity);
        // Returning Unit rather than COROUTINE_SUSPENDED completes the coroutine immediately.
        return Unit.INSTANCE;
    }
}
