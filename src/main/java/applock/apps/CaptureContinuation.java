package applock.apps;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class CaptureContinuation extends ContinuationImpl {
    public Mutex flow;
    public String name;
    public Object result;
    public int label;
    public final AppListManager owner;
    public Context context;

    public CaptureContinuation(AppListManager appListManager, Continuation continuation) {
        super(continuation);
        this.owner = appListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume. loadAppList gets null arguments and takes its state
        // from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAppList(null, null, this);
    }
}
