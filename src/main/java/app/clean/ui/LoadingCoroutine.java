/*
 * Coroutine body launched for a HomeFragment that switches it to a message state: the message text
 * becomes visible, the content view is hidden, and the message is set from a string resource.
 * invokeSuspend has no suspension point, so one call runs it to the end and returns Unit. create
 * builds a fresh instance bound to the same owner for each launch, and invoke creates one and runs
 * it at once.
 */
package app.clean.ui;

import com.google.android.gms.internal.ads.Gu;
import databinding.FragmentBinding;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;


public final class LoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment owner;

    public LoadingCoroutine(HomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not kept; only the owner fragment carries over to the new
        // instance.
        Continuation loadingCoroutine = new LoadingCoroutine(owner, completion);
        return loadingCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope p = (CoroutineScope) p1;
        Continuation c = (Continuation) p2;
        LoadingCoroutine obj = (LoadingCoroutine) create(p, c);
        Unit unit = Unit.INSTANCE;
        obj.invokeSuspend(unit);
        // invoke returns Unit rather than what invokeSuspend returns; they are the same here
        // because the body never suspends.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(result);

        // binding is read again before each step, and any null along the way reaches the throw at
        // the end.
        FragmentBinding binding1 = owner.binding;
        if (binding1 != null) {
            binding1.messageText.setVisibility(View.VISIBLE);
            FragmentBinding binding2 = owner.binding;
            if (binding2 != null) {
                binding2.contentView.setVisibility(View.GONE);
                FragmentBinding binding3 = owner.binding;
                if (binding3 != null) {
                    String phraseText = owner.getString(2131951835);
                    binding3.messageText.setText(phraseText);
                    return Unit.INSTANCE;
                }
            }
        }
        // throw null raises a NullPointerException after this call.
        x8.h_2.s("binding");
        throw null;
    }
}
