/*
 * EnableAppLockCoroutine calls onCompleted after locking, just before it dismisses the fragment.
 */
package app.applock.permission;

public interface LockCallback {
    void onCompleted();
}
