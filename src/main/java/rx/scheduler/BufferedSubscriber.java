/*
 * Marker subscriber type with no added methods, accepted by AbstractPublisher.subscribe.
 */
package rx.scheduler;

import app.streams.Subscriber;

public interface BufferedSubscriber extends Subscriber {}
