/*
 * Pairs a MutexLock with an optional, reassignable Subscriber, with value equality over both.
 */
package session;

import checks.Checks;
import subscribers.Subscriber;
import sync.MutexLock;
import sync.MutexLockImpl;

public final class Dependency {
    public final MutexLock mutex;
    public Subscriber subscriber;

    public Dependency(MutexLockImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dependency)) return false;
        Dependency dependency = (Dependency) other;
        // equals and hashCode both cover the subscriber, so reassigning it changes equality and
        // the hash. The mutex must be non-null for hashCode.
        return Checks.isEqual(mutex, dependency.mutex) && Checks.isEqual(subscriber, dependency.subscriber);
    }

    @Override
    public int hashCode() {
        int result = mutex.hashCode();
        // A null subscriber adds 0, so the hash is then mutex.hashCode() * 31.
        return result * 31 + (subscriber == null ? 0 : subscriber.hashCode());
    }

    public String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ')';
    }
}
