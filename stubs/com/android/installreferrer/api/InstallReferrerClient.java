// Stand-in for com.android.installreferrer.api.InstallReferrerClient (Play Install Referrer
// library, not served here). It looks for the Play Store's referrer service as the library does;
// where none answers it reports FEATURE_NOT_SUPPORTED. The Play service's binder protocol is not
// part of this stand-in, so a device that has the service gets SERVICE_UNAVAILABLE.
package com.android.installreferrer.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;

import java.util.List;

public final class InstallReferrerClient {
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final int FEATURE_NOT_SUPPORTED = 2;
    public static final int DEVELOPER_ERROR = 3;
    public static final int PERMISSION_ERROR = 4;

    private final Context context;
    private boolean ready;
    private boolean closed;

    private InstallReferrerClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        if (closed) {
            listener.onInstallReferrerSetupFinished(DEVELOPER_ERROR);
            return;
        }
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
        intent.setComponent(new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
            return;
        }
        try {
            if (context.getPackageManager().getPackageInfo("com.android.vending", 128).versionCode < 80837300) {
                listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
            return;
        }
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!ready) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        throw new RemoteException("Install referrer service unavailable");
    }

    public void endConnection() {
        ready = false;
        closed = true;
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new InstallReferrerClient(context);
        }
    }
}
