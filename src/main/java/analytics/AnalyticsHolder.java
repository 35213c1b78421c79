package analytics;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide holders the ad layer fills in WeldeRoAd.init and reads when it logs an impression
 * or stores the geo code: the analytics of the library's own Firebase app, the app's default
 * analytics, and the "pub_star_prefs" preferences.
 */
public final class AnalyticsHolder {
    public static FirebaseAnalytics firebaseAnalytics;
    public static FirebaseAnalytics defaultAnalytics;
    public static SharedPreferences prefs;

    private AnalyticsHolder() {
    }
}
