/*
 * Source of values: collect hands each value to the given collector, with a continuation to
 * suspend on.
 */
package app.flow;

import coroutine.context.Continuation;

public interface Flow {
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
