/*
 * Provider that returns a new AdNetwork for the application from its factory on every get call.
 */
package app.consent;

import android.app.Application;

public final class PreferenceStoreFactory implements Provider {
    public final Factory applicationProvider;

    public PreferenceStoreFactory(Factory applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdNetwork get() {
        return new AdNetwork((Application) this.applicationProvider.get());
    }
}
