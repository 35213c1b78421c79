/*
 * Consumer callbacks for a subscription handoff, items, completion and errors.
 */
package app.streams;

public interface Subscriber {
    void onSubscribe(Subscription s);

    void onNext(Object item);

    void onComplete();

    void onError(Throwable t);
}
