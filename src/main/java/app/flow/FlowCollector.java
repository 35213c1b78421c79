/*
 * Receiver of flow values: emit takes one value and a continuation to suspend on.
 */
package app.flow;

import coroutine.context.Continuation;

public interface FlowCollector {
    Object emit(Object obj, Continuation continuation);
}
