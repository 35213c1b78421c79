/*
 * Two-method handle pairing a long-count request with cancellation.
 */
package app.streams;

public interface Subscription {
    void request(long n);

    void cancel();
}
