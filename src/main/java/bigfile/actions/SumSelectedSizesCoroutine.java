/*
 * Coroutine body that totals the sizes of the given files into a SizeTotal. It then starts a new
 * Thread running a TaskDispatcher over the same list and the activity, and launches
 * ShowSizeResultCoroutine on the activity's uiScope with the total. ShowSizeResultCoroutine opens
 * the result screen and finishes the activity.
 */
package bigfile.actions;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

import lang.Checks;
import lang.SizeTotal;

import model.BigFileModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.dispatch2.TaskDispatcher;

public final class SumSelectedSizesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final BigFileActivityTQC activity;

    public SumSelectedSizesCoroutine(List list, BigFileActivityTQC bigFileActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.activity = bigFileActivityTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SumSelectedSizesCoroutine(this.items, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SumSelectedSizesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        SizeTotal sizeTotal = new SizeTotal();
        List list = this.items;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The total is complete before the thread starts, so the figure sent to the result
            // screen does not depend on anything the thread does; an empty list gives 0.
            sizeTotal.total = ((BigFileModel) it.next()).info.size + sizeTotal.total;
        }
        BigFileActivityTQC bigFileActivityTQC = this.activity;
        new Thread(new TaskDispatcher(list, 16, bigFileActivityTQC)).start();
        // The launch does not wait for the thread, so the result screen may open while the thread
        // is still running.
        Checks.launch(bigFileActivityTQC.uiScope, null, new ShowSizeResultCoroutine(bigFileActivityTQC, sizeTotal, null), 3);
        return Unit.INSTANCE;
    }
}
