/*
 * Coroutine body that writes the size of a given list into the activity's count text.
 * SelectedItemsLoader launches it on the activity's uiScope with the list of selected folders, so
 * three selected folders show "3" and none shows "0". create builds a fresh instance with the same
 * activity and list for each continuation, and invoke runs it with Unit as the result value.
 */
package app.similar;

import com.google.android.gms.internal.ads.Gu;
import x8.h_2;
import android.widget.TextView;

import app.binding.SettingBinding;

import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SelectedCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrineViaActivityTQC activity;
    public final List items;

    public SelectedCountUpdater(PrineViaActivityTQC activity, List items, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedCountUpdater(this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedCountUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Gu.Q0(obj);
        // The activity's binding must already be set; when it is null the method stops with an
        // exception instead of writing the text.
        SettingBinding settingBinding = this.activity.binding;
        if (settingBinding != null) {
            ((TextView) settingBinding.countText).setText(String.valueOf(this.items.size()));
            return Unit.INSTANCE;
        }
        h_2.s("binding");
        throw null;
    }
}
