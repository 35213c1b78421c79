/*
 * Wraps ImaSdkFactory.getInstance() as a zero-argument Kotlin function, shared through one static
 * instance, so callers can defer fetching the factory.
 */
package app.ads.primary;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

public final class ImaSdkProvider extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final ImaSdkProvider instance = new ImaSdkProvider(0);

    public ImaSdkProvider(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke() {
        return ImaSdkFactory.getInstance();
    }
}
