/*
 * Continuation frame for SafeCollector.emit that saves the collector and the pending value across
 * a suspension. invokeSuspend stores the resumed result, flags the label and calls emit again with
 * a null value, so emit reads its state from this frame when the sign bit is set.
 */
package app.flow;

import app.coroutines.ContinuationImpl;
import coroutine.context.Continuation;

public final class EmitContinuation extends ContinuationImpl {

    public SafeCollector savedCollector;

    public final SafeCollector collector;

    public Object savedValue;

    public Object result;

    public int label;

    public EmitContinuation(SafeCollector safeCollector, Continuation continuation) {
        super(continuation);
        this.collector = safeCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call below as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
