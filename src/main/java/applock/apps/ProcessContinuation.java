package applock.apps;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class ProcessContinuation extends ContinuationImpl {
    public Mutex flow;
    public String name;
    public Object result;
    public int label;
    public final AppListManager owner;

    public ProcessContinuation(AppListManager appListManager, Continuation continuation) {
        super(continuation);
        this.owner = appListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // As in CaptureContinuation, the sign bit marks a resume and unlockApp reads its state
        // from this object.
        return this.owner.unlockApp(null, this);
    }
}
