/*
 * Holds the suspension state for DependencyResolver.collectSubscribers. The fields keep that
 * function's working values between resumptions, and invokeSuspend re-enters collectSubscribers
 * with this same object.
 */
package session;

import coroutines.Resumable;
import steps.SuspendStep;
import sync.MutexLock;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends SuspendStep {
    public Object result;
    public int state;
    public final DependencyResolver owner;

    public Map subscriberMap;
    public MutexLock mutexKey;
    public DependencyCache cache;
    public Object lookupKey;
    public Map resultMap;
    public Iterator iterator;

    public DependencyContinuation(DependencyResolver owner, Resumable continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so state 1
        // becomes 0x80000001.
        this.state = this.state | Integer.MIN_VALUE;
        return this.owner.collectSubscribers(this);
    }
}
