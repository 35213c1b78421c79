/*
 * Base publisher whose subscribe null-checks the subscriber and delegates to subscribeActual, so
 * the only exception type subscribe throws is NullPointerException.
 */
package rx.scheduler;

import app.streams.Publisher;
import app.streams.Subscriber;

import com.google.android.gms.internal.ads.Gu;

import objects.ObjectUtils;

public abstract class AbstractPublisher implements Publisher {
    public static final int BUFFER_SIZE;

    static {
        // Reads the rx2.buffer-size system property with default 128 and raises anything below 1
        // to 1: unset gives 128, while 0 or -5 gives 1.
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }

    public final void subscribe(BufferedSubscriber bufferedSubscriber) {
        ObjectUtils.requireNonNull(bufferedSubscriber, "s is null");
        try {
            subscribeActual(bufferedSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Gu.P0(th);
            Gu.t0(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(Subscriber subscriber);
}
