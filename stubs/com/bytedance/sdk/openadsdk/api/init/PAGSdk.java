// Stand-in for Pangle's PAGSdk (com.pangle.global:ads-sdk), which no registry here serves: init
// succeeds on the main thread when an app id is given, and fails with code 4000 without one.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private static boolean initSuccess;
    /** The context the SDK was started with; the ads build their views with it. */
    static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    private PAGSdk() {
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void init(Context context, final PAGConfig config, final PAGInitCallback callback) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
                    if (callback != null) {
                        callback.fail(4000, "app id is empty");
                    }
                    return;
                }
                initSuccess = true;
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
