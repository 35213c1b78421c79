/*
 * Provider that builds an AdType from the application and NativeAdSlot supplied by its two
 * factories, plus the shared ThreadHolder executor. Each get call queries both factories again and
 * returns a new instance.
 */
package app.consent;

import android.app.Application;

import app.ui2.AdType;

import com.google.android.gms.internal.ads.Gu;

public final class ConsentSdkFactory implements Provider {
    public final Factory applicationProvider;
    public final Factory consentProvider;

    public ConsentSdkFactory(Factory applicationProvider, Factory consentProvider) {
        this.applicationProvider = applicationProvider;
        this.consentProvider = consentProvider;
    }

    @Override
    public AdType get() {
        Application application = (Application) this.applicationProvider.get();
        NativeAdSlot nativeAdSlot = (NativeAdSlot) this.consentProvider.get();
        ThreadExecutor executor = ThreadHolder.executor;
        // The executor goes through Gu.m1 before it is handed to the constructor.
        Gu.m1(executor);
        return new AdType(application, nativeAdSlot, executor, 29, 0);
    }
}
