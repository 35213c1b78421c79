/*
 * Runs as a one-step coroutine body that switches a HomeFragment's status area between a formatted
 * size and a fallback message. The stored value is checked once. When it is positive, it goes to
 * FileSizeFormatter.formatBytes and the result's text and unit fill the size views. Otherwise a
 * string resource is written into the status text. In both branches only one of statusText and
 * sizeLayout is left visible.
 */
package app.clean.ui;


import com.google.android.gms.internal.ads.Gu;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.permission.FileSizeFormatter;
import databinding.FragmentBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import gallery.hide.SizeText;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class BatteryInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delayMillis;
    public final HomeFragment fragment;

    public BatteryInfoCoroutine(long delayMillis, HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BatteryInfoCoroutine(this.delayMillis, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BatteryInfoCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        HomeFragment homeFragment = this.fragment;
        long delayMillis = this.delayMillis;
        // Zero or a negative value takes the else branch, so 0 shows the message rather than a
        // size of zero.
        if (delayMillis > 0) {
            SizeText sizeText2 = FileSizeFormatter.formatBytes(delayMillis);
            FragmentBinding fragmentBinding4 = homeFragment.binding;
            fragmentBinding4.statusText.setVisibility(8);
            FragmentBinding fragmentBinding5 = homeFragment.binding;
            fragmentBinding5.sizeLayout.setVisibility(0);
            FragmentBinding fragmentBinding6 = homeFragment.binding;
            fragmentBinding6.sizeValueText.setText(sizeText2.text);
            FragmentBinding fragmentBinding7 = homeFragment.binding;
            fragmentBinding7.sizeUnitText.setText(sizeText2.unit);
        } else {
            FragmentBinding fragmentBinding8 = homeFragment.binding;
            fragmentBinding8.statusText.setText(homeFragment.getString(2131951835));
            FragmentBinding fragmentBinding9 = homeFragment.binding;
            fragmentBinding9.statusText.setVisibility(0);
            FragmentBinding fragmentBinding10 = homeFragment.binding;
            fragmentBinding10.sizeLayout.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
