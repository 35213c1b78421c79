package bigfile.actions;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import app.coroutines.LambdaContinuation;

import core.UnitValue;

import coroutines.Scope;

import functions.TwoArgFunction;

import lang.SizeTotal;


import states.SuspendMarker;

import suspension.ContinuationHandle;

/**
 * Opens the clean-result screen for the activity with the byte total that was summed before the
 * delete thread started.
 */
public final class ShowSizeResultCoroutine extends LambdaContinuation implements TwoArgFunction {
    public final BigFileActivityTQC activity;
    public final SizeTotal result;

    public ShowSizeResultCoroutine(BigFileActivityTQC bigFileActivityTQC, SizeTotal sizeTotal, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = bigFileActivityTQC;
        this.result = sizeTotal;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ShowSizeResultCoroutine(this.activity, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the new continuation, then runs it to completion
        // and returns Unit.
        ShowSizeResultCoroutine coroutine = (ShowSizeResultCoroutine) create((Scope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = CleanResultActivityTQC.defaultType;
        // The 7 is passed to CleanResultActivityTQC.openResult unchanged; the total comes from
        // SumSelectedSizesCoroutine.
        CleanResultActivityTQC.openResult(this.activity, this.result.total, 7);
        return UnitValue.INSTANCE;
    }
}
