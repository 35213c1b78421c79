/*
 * Continuation frame for a loader that collects with an AbortingCollector and reads the first
 * value from resultRef. invokeSuspend stores the result, flags the label and re-enters the loading
 * function with a null first argument.
 */
package app.flow;

import app.coroutines.ContinuationImpl;
import coroutine.context.Continuation;
import runtime.PathBuilder;

public final class LoadContinuation extends ContinuationImpl {

    public AbortingCollector collector;

    public PathBuilder resultRef;

    public Object result;

    public int label;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call below as a resumption.
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.l(null, this);
    }
}
