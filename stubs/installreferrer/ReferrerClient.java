// Stand-in for the Play Install Referrer library's client (not served here), under the name the
// app's inlined connection code uses. state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
// It binds the Play Store's referrer service when one is installed; the service's binder protocol
// is not part of this stand-in, so a connected client cannot read a referrer (RemoteException).
package installreferrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.List;

import referrer.ReferrerLog;

public final class ReferrerClient extends InstallReferrerClient {
    public final Context context;
    public int state;
    public IBinder service;
    public ReferrerServiceConnection connection;

    public ReferrerClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean isReady() {
        return state == 2 && service != null && connection != null;
    }

    @Override
    public void startConnection(InstallReferrerStateListener listener) {
        if (isReady()) {
            listener.onInstallReferrerSetupFinished(OK);
            return;
        }
        if (state == 1 || state == 3) {
            listener.onInstallReferrerSetupFinished(DEVELOPER_ERROR);
            return;
        }
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
        intent.setComponent(new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            state = 0;
            ReferrerLog.info("Install Referrer service unavailable on device.");
            listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
            return;
        }
        try {
            if (context.getPackageManager().getPackageInfo("com.android.vending", 128).versionCode < 80837300) {
                state = 0;
                listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            state = 0;
            listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
            return;
        }
        connection = new ReferrerServiceConnection(this, listener, 0);
        state = 1;
        if (!context.bindService(new Intent(intent), connection, Context.BIND_AUTO_CREATE)) {
            state = 0;
            listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
        }
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!isReady()) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        throw new RemoteException("The install referrer service protocol is not available here.");
    }

    @Override
    public void endConnection() {
        state = 3;
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        service = null;
    }
}
