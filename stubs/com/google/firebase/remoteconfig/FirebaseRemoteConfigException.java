// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (Firebase Remote
// Config, not served here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
