/*
 * A coroutine that sets the action button's enabled state from the current selection.
 * SelectAppCoroutine launches it on uiScope after storing the new selectedApp. The rule matches
 * the one in RemoveAppCoroutine and AppSelectionHandler: on only for a selected app whose
 * listAppSelect is true.
 */
package app.clean.callback;

import com.google.android.gms.internal.ads.Gu;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import binding.AppManagerBinding;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class UpdateSelectButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppManagerActivityTQC activity;

    /**
     * Only the activity is stored, so the selection is read when the body runs, not when it is
     * launched.
     */
    public UpdateSelectButtonCoroutine(AppManagerActivityTQC activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateSelectButtonCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateSelectButtonCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(it);
        AppManagerBinding binding = this.activity.binding;
        if (binding == null) {
            // If x8.h_2.s returns, throw null raises a NullPointerException, so the button is
            // never touched without a binding.
            x8.h_2.s("binding");
            throw null;
        } else {
            boolean enabled = true;
            // A null selection or a false flag turns the button off; for example, selecting an app
            // whose listAppSelect is false leaves the button disabled.
            if ((this.activity.selectedApp == null || !this.activity.selectedApp.isListAppSelect())) {
                enabled = false;
            }
            binding.actionButton.setEnabled(enabled);
            return Unit.INSTANCE;
        }
    }
}
