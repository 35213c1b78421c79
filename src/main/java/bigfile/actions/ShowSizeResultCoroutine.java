package bigfile.actions;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import lang.SizeTotal;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

/**
 * Opens the clean-result screen for the activity with the byte total that was summed before the
 * delete thread started.
 * The big files screen then closes, so its deleted files are not offered again.
 */
public final class ShowSizeResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BigFileActivityTQC activity;
    public final SizeTotal result;

    public ShowSizeResultCoroutine(BigFileActivityTQC bigFileActivityTQC, SizeTotal sizeTotal, Continuation continuation) {
        super(2, continuation);
        this.activity = bigFileActivityTQC;
        this.result = sizeTotal;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowSizeResultCoroutine(this.activity, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the new continuation, then runs it to completion
        // and returns Unit.
        ShowSizeResultCoroutine coroutine = (ShowSizeResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = CleanResultActivityTQC.defaultType;
        // The 7 is passed to CleanResultActivityTQC.openResult unchanged; the total comes from
        // SumSelectedSizesCoroutine.
        CleanResultActivityTQC.openResult(this.activity, this.result.total, 7);
        // As in the other clean flows, the result screen takes the place of the screen it came from.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
