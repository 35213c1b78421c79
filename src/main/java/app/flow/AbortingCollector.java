/*
 * Collects only the first emitted value: emit stores it in the shared resultRef, then throws
 * AbortFlowException carrying this collector, so the caller can stop the flow and read the value.
 */
package app.flow;

import coroutine.context.Continuation;
import flowsupport.AbortFlowException;
import runtime.PathBuilder;

public final class AbortingCollector implements FlowCollector {
    public final PathBuilder resultRef;

    public AbortingCollector(PathBuilder pathBuilder) {
        this.resultRef = pathBuilder;
    }

    // Keeps the emitted value and stops the flow.
    @Override // app.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        this.resultRef.value = obj;
        throw new AbortFlowException(this);
    }
}
