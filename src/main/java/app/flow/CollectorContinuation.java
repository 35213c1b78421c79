/*
 * Continuation frame for ContextCollector.collect that keeps the suspend state, the last result
 * and the resume label between suspensions. On resume it records the result, marks the label and
 * re-enters collect with a null collector, so collect must take its state from this frame.
 */
package app.flow;

import app.coroutines.ContinuationImpl;
import app.provider.ContextCollector;
import coroutine.context.Continuation;
import flowsupport.SuspendState;

public final class CollectorContinuation extends ContinuationImpl {

    public SuspendState suspendState;

    public Object result;

    public int label;

    public final ContextCollector collector;

    public CollectorContinuation(ContextCollector contextLifecycleFlow, Continuation continuation) {
        super(continuation);
        this.collector = contextLifecycleFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call below as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
