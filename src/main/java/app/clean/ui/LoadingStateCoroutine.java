/*
 * Coroutine body that puts a HomeFragment's status area into its waiting state. It shows the
 * status text, hides the size layout and writes a string resource into the status text, all in one
 * step without suspending.
 */
package app.clean.ui;


import com.google.android.gms.internal.ads.Gu;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import databinding.FragmentBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public LoadingStateCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance around the same fragment; the scope argument is not used, and
        // invoke runs that instance's body straight away with Unit.
        return new LoadingStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadingStateCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        HomeFragment homeFragment = this.fragment;
        FragmentBinding fragmentBinding = homeFragment.binding;
        // Visibility 0 is VISIBLE and 8 is GONE, so the size views are hidden while the message
        // shows.
        fragmentBinding.statusText.setVisibility(0);
        FragmentBinding fragmentBinding2 = homeFragment.binding;
        fragmentBinding2.sizeLayout.setVisibility(8);
        FragmentBinding fragmentBinding3 = homeFragment.binding;
        fragmentBinding3.statusText.setText(homeFragment.getString(2131952376));
        return Unit.INSTANCE;
    }
}
