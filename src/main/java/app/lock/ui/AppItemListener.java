package app.lock.ui;

/**
 * What a lock-list row hands its clicks to: IndexedListener, which knows the owning list fragment
 * and which of them it is (the adapter reads those fields).
 */
public interface AppItemListener {
}
