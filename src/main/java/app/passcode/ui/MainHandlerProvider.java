/*
 * Kotlin zero-argument function object whose invoke builds a new Handler on the main Looper on
 * every call; MAIN_HANDLER is the shared instance with arity 0.
 */
package app.passcode.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider MAIN_HANDLER = new MainHandlerProvider(0);

    public MainHandlerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
