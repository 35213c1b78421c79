/*
 * Provider that builds a new ConsentWebView on every get call. The context comes from one factory,
 * the bridge from the other, and the handler is the shared ThreadHolder handler.
 */
package app.consent;

import android.os.Handler;

import com.google.android.gms.internal.ads.Gu;

public final class ConsentWebViewFactory implements Provider {
    public final Factory bridgeProvider;
    public final Factory contextProvider;

    public ConsentWebViewFactory(Factory contextProvider, Factory bridgeProvider) {
        this.contextProvider = contextProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public ConsentWebView get() {
        ConsentContext consentContext = (ConsentContext) this.contextProvider.get();
        Handler handler = ThreadHolder.handler;
        Gu.m1(handler);
        // The bridge factory is cast to BridgeFactory, so a factory of any other type fails here
        // with ClassCastException.
        PathBuilder bridge = ((BridgeFactory) this.bridgeProvider).get();
        return new ConsentWebView(consentContext, handler, bridge);
    }
}
