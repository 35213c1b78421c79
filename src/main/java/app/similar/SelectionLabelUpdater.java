/*
 * Coroutine body that sets the action button's enabled state and the selection label on
 * PrineViaActivityTQC after SelectedItemsLoader has summed totalSize. The button is enabled only
 * when totalSize is above zero. The label text comes from one of two string resources, chosen by
 * the size of the list it was given, then passed through TextFormatter.format with a space
 * appended.
 */
package app.similar;

import com.google.android.gms.internal.ads.Gu;
import x8.h_2;
import android.widget.TextView;

import app.binding.SettingBinding;
import app.text.TextFormatter;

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

public final class SelectionLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrineViaActivityTQC activity;
    public final List items;

    public SelectionLabelUpdater(PrineViaActivityTQC activity, List items, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionLabelUpdater(this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionLabelUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Gu.Q0(obj);
        PrineViaActivityTQC prineViaActivityTQC = this.activity;
        // The binding must be set before this runs. The enabled state set here replaces the
        // loader's earlier one: a selected folder with no selected images, or only zero-byte ones,
        // still leaves the button disabled.
        SettingBinding settingBinding = prineViaActivityTQC.binding;
        if (settingBinding == null) {
            h_2.s("binding");
            throw null;
        }
        ((TextView) settingBinding.actionButton).setEnabled(prineViaActivityTQC.totalSize > 0);
        // Sizes 0 and 1 take the first string and 2 or more the second; for example one selected
        // folder uses the first and three use the second.
        if (this.items.size() <= 1) {
            SettingBinding settingBinding2 = prineViaActivityTQC.binding;
            if (settingBinding2 == null) {
                h_2.s("binding");
                throw null;
            }
            TextView textView = (TextView) settingBinding2.selectionLabel;
            String string = prineViaActivityTQC.getString(2131952016);
            h_2.g(string, "getString(...)");
            textView.setText(TextFormatter.format(string) + " ");
        } else {
            SettingBinding settingBinding3 = prineViaActivityTQC.binding;
            if (settingBinding3 == null) {
                h_2.s("binding");
                throw null;
            }
            TextView textView2 = (TextView) settingBinding3.selectionLabel;
            String string2 = prineViaActivityTQC.getString(2131952019);
            h_2.g(string2, "getString(...)");
            textView2.setText(TextFormatter.format(string2) + " ");
        }
        return Unit.INSTANCE;
    }
}
