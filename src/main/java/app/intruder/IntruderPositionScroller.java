/*
 * Coroutine body that moves the preview pager to the photo whose absolute path came in the intent
 * extra tag_click_position. It scans the shared photo list from the start and records the first
 * matching index. Only when a match was found does it set the pager's current item. invoke runs it
 * straight through without suspending.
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
import java.util.Iterator;

public final class IntruderPositionScroller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntruderPreviewActivityTQC activity;

    public IntruderPositionScroller(IntruderPreviewActivityTQC intruderPreviewActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = intruderPreviewActivityTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntruderPositionScroller(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        IntruderPositionScroller task;
        Unit unit;
        task = (IntruderPositionScroller) this.create((CoroutineScope) object, (Continuation) object2);
        unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // -1 means not found; it stays -1 when the list is empty or no path matches.
        int index = -1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(object);
        // Finds the photo whose path was passed in the intent and shows it in the pager.
        Iterator iterator2 = IntruderPhotoStore.photoFiles.iterator();
        int i = 0;
        while (iterator2.hasNext()) {
            Object object2 = iterator2.next();
            // The extra is read again on every pass. When the extra is absent it is null, and
            // since getAbsolutePath never returns null, no file matches. Example: paths [a, b, c]
            // with extra b stop the loop at i = 1.
            if (Intrinsics.areEqual(this.activity.getIntent().getStringExtra("tag_click_position"), ((File) object2).getAbsolutePath())) {
                index = i;
                break;
            }
            ++i;
        }
        // With no match the pager keeps whatever item it already shows.
        if (index > -1) {
            androidx.fragment.app.g_2 binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewPager2) binding.g).setCurrentItem(index);
        }
        return Unit.INSTANCE;
    }
}
