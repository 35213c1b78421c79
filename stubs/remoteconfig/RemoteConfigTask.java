// Stand-in for Firebase Remote Config's settings step (internals, not served here), under the name
// the app's inlined Remote Config code uses: kind 0 stores the fetch settings in the client and
// its metadata.
package remoteconfig;

import configsettings.FetchSettings;

import java.util.concurrent.Callable;

public final class RemoteConfigTask implements Callable<Void> {
    public final RemoteConfigClient client;
    public final int kind;
    public final FetchSettings settings;

    public RemoteConfigTask(RemoteConfigClient client, int kind, FetchSettings settings) {
        this.client = client;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.settings = settings;
        client.fetchHandler.metadataStore.preferences.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds)
                .apply();
        return null;
    }
}
