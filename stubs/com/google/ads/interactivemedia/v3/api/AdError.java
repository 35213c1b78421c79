// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

public class AdError {
    private final int errorCode;
    private final String message;

    public AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
