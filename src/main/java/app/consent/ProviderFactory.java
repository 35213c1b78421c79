/*
 * One provider class that covers two products, chosen by kind. Kind 0 builds a NativeAdSlot from
 * the module's application. Every other kind ignores the module and wraps the shared ThreadHolder
 * executor in a ThreadBinding.
 */
package app.consent;

import android.app.Application;

import com.google.android.gms.internal.ads.Gu;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Factory module;

    public ProviderFactory(Factory module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new NativeAdSlot((Application) this.module.get());
            default:
                ThreadExecutor executor = ThreadHolder.executor;
                Gu.m1(executor);
                return new ThreadBinding(executor);
        }
    }
}
