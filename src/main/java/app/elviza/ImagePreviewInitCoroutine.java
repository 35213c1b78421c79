/*
 * Coroutine that asks the image preview activity to refresh its preview. create wraps the same
 * activity in a new instance per continuation, invoke runs that instance's body at once, and the
 * body makes a single refreshPreview call with no suspension before returning Unit. Whatever
 * refreshPreview touches in the views needs this coroutine to run on the main thread.
 */
package app.elviza;

import com.google.android.gms.internal.ads.Gu;
import kotlin.ResultKt;
import com.zalravex.solution.phone.clean.elviza.activity.ImagePreviewActivityTQC;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImagePreviewInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Preview activity acted on; it is carried unchanged into each instance create builds.
     */
    public final ImagePreviewActivityTQC activity;

    public ImagePreviewInitCoroutine(ImagePreviewActivityTQC imagePreviewActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = imagePreviewActivityTQC;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        return new ImagePreviewInitCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is built and run synchronously, so invoke returns only after
        // refreshPreview has finished.
        ImagePreviewInitCoroutine coroutine = (ImagePreviewInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The marker is unused because the body never suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        this.activity.refreshPreview();
        return Unit.INSTANCE;
    }
}
