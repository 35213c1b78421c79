/*
 * Continuation frame for AppListType.collect that saves the flow, collector, state holder, select
 * clause and pending value across suspensions.
 */
package app.flow;

import app.coroutines.ContinuationImpl;
import concurrency.SelectClause;
import coroutine.context.Continuation;
import suspending.CoroutineSingletons;

public final class ExecuteContinuation extends ContinuationImpl {

    public AppListType savedFlow;

    public SelectClause selectClause;

    public FlowCollector collector;

    public StateHolder state;

    public final AppListType flow;

    public Object savedValue;

    public Object result;

    public int label;

    public ExecuteContinuation(AppListType appListType, Continuation continuation) {
        super(continuation);
        this.flow = appListType;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call below as a resumption; its result is not used.
        this.label |= Integer.MIN_VALUE;
        this.flow.collect(null, this);
        // Reports COROUTINE_SUSPENDED whatever collect returned, so to its caller this resumption
        // step always counts as suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
