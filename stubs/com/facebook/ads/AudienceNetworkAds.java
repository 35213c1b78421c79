// Stand-in for Meta Audience Network's AudienceNetworkAds (com.facebook.android:audience-network-sdk),
// which no registry here serves. initialize() marks the SDK started and tells the listener on the
// main thread with a successful result.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            final InitListener initListener = listener;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initialized = true;
                    if (initListener != null) {
                        initListener.onInitialized(new InitResult() {
                            @Override
                            public boolean isSuccess() {
                                return true;
                            }

                            @Override
                            public String getMessage() {
                                return "Initialized";
                            }
                        });
                    }
                }
            });
        }
    }
}
