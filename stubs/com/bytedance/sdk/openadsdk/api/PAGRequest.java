// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
package com.bytedance.sdk.openadsdk.api;

public class PAGRequest {
    private int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
