package app.applock.internal;

import j8.Unit;

import w8.Function1;

import x8.Lambda;

public final class ErrorIgnorer extends Lambda implements Function1 {

    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer(1);

    /**
     * Discards any Throwable and returns Unit, so errors routed here are swallowed.
     */
    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        return Unit.a;
    }

    public ErrorIgnorer(int i) {
        super(i);
    }
}
