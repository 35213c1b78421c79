// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here
// serves. There is no analytics backend: each logged event is kept in memory (newest last) and
// written to the log, so a run shows which events the app sends.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Events logged since the process started, as "name" or "name {bundle}". */
    private final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<String>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        String entry = params == null || params.isEmpty() ? name : name + " " + params;
        loggedEvents.add(entry);
        Log.i("FirebaseAnalytics", "event: " + entry);
    }

    /** The events logged so far, oldest first. */
    public List<String> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<String>(loggedEvents);
        }
    }

    /** Whether events would be collected; the ad layer switches it on for its own app. */
    private boolean collectionEnabled = true;

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
