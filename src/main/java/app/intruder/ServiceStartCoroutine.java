/*
 * Deletes the files in IntruderPhotoStore.photoFiles when launched as a coroutine. It captures no
 * state, so every instance does the same work, and the body has no suspension point.
 */
package app.intruder;


import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import applock.apps.IntruderPhotoStore;

public final class ServiceStartCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ServiceStartCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create always passes arity 2, matching the scope and continuation pair, and ignores the
        // scope argument.
        return new ServiceStartCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceStartCoroutine coroutine = (ServiceStartCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        // photoFiles is read when the body runs, not when the coroutine is built.
        IntruderPhotoStore.deleteIntruderPhotos(IntruderPhotoStore.photoFiles);
        return kotlin.Unit.INSTANCE;
    }
}
