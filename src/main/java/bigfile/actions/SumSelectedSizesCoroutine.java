package bigfile.actions;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import app.coroutines.LambdaContinuation;

import core.UnitValue;

import coroutines.Scope;

import functions.TwoArgFunction;

import java.util.Iterator;
import java.util.List;

import lang.Checks;
import lang.SizeTotal;

import model.BigFileModel;

import states.SuspendMarker;

import suspension.ContinuationHandle;

import app.dispatch2.TaskDispatcher;

/**
 * Sums the sizes of the given files, starts deleting them on a new thread, then shows the result.
 */
public final class SumSelectedSizesCoroutine extends LambdaContinuation implements TwoArgFunction {
    public final List items;
    public final BigFileActivityTQC activity;

    public SumSelectedSizesCoroutine(List list, BigFileActivityTQC bigFileActivityTQC, ContinuationHandle continuation) {
        super(2, continuation);
        this.items = list;
        this.activity = bigFileActivityTQC;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new SumSelectedSizesCoroutine(this.items, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SumSelectedSizesCoroutine) create((Scope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        // Sizes are summed before the delete thread starts, so the total covers the files as
        // listed; an empty list gives 0.
        SizeTotal sizeTotal = new SizeTotal();
        List list = this.items;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            sizeTotal.total = ((BigFileModel) it.next()).file.size + sizeTotal.total;
        }
        BigFileActivityTQC bigFileActivityTQC = this.activity;
        // Deletion runs on its own thread and is not awaited, so the result screen can appear
        // before it finishes.
        new Thread(new TaskDispatcher(list, 16, bigFileActivityTQC)).start();
        // The result is shown through the activity's main scope, not from this coroutine.
        Checks.launch(bigFileActivityTQC.mainScope, null, new ShowSizeResultCoroutine(bigFileActivityTQC, sizeTotal, null), 3);
        return UnitValue.INSTANCE;
    }
}
