/*
 * Coroutine body that deletes the intruder photo the preview activity's pager is showing. invoke
 * makes a fresh copy through create and runs invokeSuspend directly. That body never suspends, so
 * the deletion is done before invoke returns Unit.
 */
package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import androidx.viewpager2.widget.ViewPager2;

import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderPreviewActivityTQC;

import applock.apps.IntruderPhotoStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class IntruderCurrentFileHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntruderPreviewActivityTQC activity;

    public IntruderCurrentFileHandler(IntruderPreviewActivityTQC intruderPreviewActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = intruderPreviewActivityTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntruderCurrentFileHandler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        IntruderCurrentFileHandler task;
        Unit unit;
        // create binds a new instance to the same activity, so each run starts from a new
        // coroutine state.
        task = (IntruderCurrentFileHandler) this.create((CoroutineScope) object, (Continuation) object2);
        unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(object);
        // Deletes the photo currently shown in the pager.
        androidx.fragment.app.g_2 binding = this.activity.binding;
        // binding is a late-set field; running this before the activity has set it throws an
        // uninitialized-property exception.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The pager position is used as an index into the shared photo list, so both must keep the
        // same order: position 2 deletes photoFiles.get(2). An empty list makes get throw. The one
        // file is wrapped in a list because the store's delete call takes a list.
        IntruderPhotoStore.deleteIntruderPhotos(kotlin.collections.CollectionsKt.arrayListOf(new File[]{(File) IntruderPhotoStore.photoFiles.get(((ViewPager2) binding.g).getCurrentItem())}));
        return Unit.INSTANCE;
    }
}
