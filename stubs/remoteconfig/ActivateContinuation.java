// Stand-in for Firebase Remote Config's activation step (internals, not served here), under the name
// the app's inlined Remote Config code uses: after a successful fetch, activates what was fetched.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfigClient client;

    public ActivateContinuation(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Object fetched) {
        return client.activate();
    }
}
