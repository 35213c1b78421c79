/*
 * Wraps an upstream flow so that each collection gets a new SafeCollector built from a fresh Lock,
 * the downstream collector and block. collect passes COROUTINE_SUSPENDED straight through and
 * otherwise returns Unit, dropping whatever upstream returned.
 */
package app.flow;

import app.provider.ContextBlock;
import coroutine.context.Continuation;
import core.Unit;
import functions.Function2;
import runtime.Lock;
import suspending.CoroutineSingletons;

public final class SafeFlow implements Flow {
    public final Flow upstream;
    public final Function2 block;

    public SafeFlow(AppListType appListType, ContextBlock contextBlock) {
        this.upstream = appListType;
        this.block = contextBlock;
    }

    @Override // app.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new lock for each collect call, so separate collections never share one.
        Lock lock = new Lock();
        Object collect = this.upstream.collect(new SafeCollector(lock, flowCollector, this.block), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
