/*
 * Singleton one-argument function that casts its argument to Throwable and returns Unit without
 * acting on it, so any error passed in is dropped.
 */
package app.applock.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorIgnorer extends Lambda implements Function1 {

    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer(1);

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        return Unit.INSTANCE;
    }

    public ErrorIgnorer(int i) {
        super(i);
    }
}
