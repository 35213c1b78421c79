// Stand-in for the Play Install Referrer library's service connection (not served here), under the
// name the app's inlined connection code uses. Without the Play service's binder protocol a bound
// service cannot be asked for the referrer, so the listener hears SERVICE_UNAVAILABLE.
package installreferrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import referrer.ReferrerLog;

public final class ReferrerServiceConnection implements ServiceConnection {
    public final ReferrerClient client;
    public final InstallReferrerStateListener listener;
    public final int kind;

    public ReferrerServiceConnection(ReferrerClient client, InstallReferrerStateListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ReferrerLog.warn("Install Referrer service connected, but its protocol is not available here.");
        client.service = null;
        client.state = 0;
        listener.onInstallReferrerSetupFinished(InstallReferrerClient.SERVICE_UNAVAILABLE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ReferrerLog.warn("Install Referrer service disconnected.");
        client.service = null;
        client.state = 0;
        listener.onInstallReferrerServiceDisconnected();
    }
}
