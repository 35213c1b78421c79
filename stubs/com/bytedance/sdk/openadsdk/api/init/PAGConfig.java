// Stand-in for Pangle's PAGConfig (com.pangle.global:ads-sdk), which no registry here serves: the
// values the SDK is started with.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    private final String appId;
    private final boolean debugLog;
    private final boolean supportMultiProcess;

    private PAGConfig(Builder builder) {
        this.appId = builder.appId;
        this.debugLog = builder.debugLog;
        this.supportMultiProcess = builder.supportMultiProcess;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private String appId;
        private boolean debugLog;
        private boolean supportMultiProcess;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
