/*
 * Handles the install referrer client's setup callback. It first stores an init flag through the
 * PermissionHelper settings editor, then branches on the response code. On success it reads the
 * referrer string, pulls campaign parameters out of it and logs them to Firebase Analytics;
 * otherwise it logs an event naming why the referrer was unavailable. The FirebaseAnalytics
 * instance shared in PermissionHelper.analytics is created lazily and dropped on OutOfMemoryError,
 * so a later call creates it again. PermissionHelper.settingsEditor must already be set when the
 * callback arrives.
 */
package app.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import app.context.AppContext;

public final class ReferrerTracker implements InstallReferrerStateListener {

    /**
     * Kept so the success branch can read the referrer details from the same client that reported
     * the setup result.
     */
    public final InstallReferrerClient referrerClient;  // Install referrer client
    /**
     * Supplies the package name for the URL that the referrer string is parsed from.
     */
    public final Context context;

    public ReferrerTracker(InstallReferrerClient client, Context context) {
        this.referrerClient = client;
        this.context = context;
    }

    /** The referrer client's setup result goes straight to trackReferrer. */
    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        trackReferrer(responseCode);
    }

    /**
     * A disconnect is ignored: no state changes and no event is logged.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    public final void trackReferrer(int responseCode) {
        // The editor comes from a static PermissionHelper field. If it is still null, the else
        // branch passes "editor" to x8.h_2.s and throws instead of logging anything.
        SharedPreferences.Editor editor = PermissionHelper.settingsEditor;
        if (editor != null) {
            // commit() writes synchronously, and the flag is stored for every response code,
            // including unrecognised ones, before any event is logged.
            editor.putBoolean("KEY_IS_INIT", true).commit();

            // Any response code other than the three handled below only leaves the init flag set.
            switch (responseCode) {
                case 0: // OK - Lấy referrer thành công
                    try {
                        // Any exception thrown in this branch, including from
                        // getInstallReferrer(), is caught below and reported as
                        // error_when_get_referrer.
                        String installReferrer = this.referrerClient.getInstallReferrer().getInstallReferrer();  // Lấy referrer string
                        x8.h_2.g(installReferrer, "getInstallReferrer(...)");
                        // The referrer is a query string, so it is appended after the package
                        // parameter of a store details URL to let Uri.getQueryParameter split it.
                        // A referrer "utm_source=x&utm_medium=y" yields utm_source "x" and
                        // utm_medium "y".
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" +
                                context.getPackageName() + "&" + installReferrer);

                        String utmSource = uri.getQueryParameter("utm_source");
                        String utmMedium = uri.getQueryParameter("utm_medium");

                        // The raw utm_source value itself becomes the event name, with an empty
                        // bundle; the same happens below for utm_medium.
                        if (utmSource != null) {
                            try {
                                if (PermissionHelper.analytics == null) {
                                    PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance;
                                    PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                                }
                                PermissionHelper.analytics.logEvent(utmSource, new Bundle());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                                PermissionHelper.analytics = null;
                            }
                        }

                        if (utmMedium != null) {
                            try {
                                if (PermissionHelper.analytics == null) {
                                    PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance;
                                    PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                                }
                                PermissionHelper.analytics.logEvent(utmMedium, new Bundle());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                                PermissionHelper.analytics = null;
                            }
                        }

                        // Bundle cho event custom
                        Bundle bundle = new Bundle();
                        // Each field prefers its utm_ parameter and falls back to a one-letter key
                        // (s, m, c, t or p). A field with neither key is left out, so the bundle
                        // may be empty.
                        String source = (utmSource != null) ? utmSource : uri.getQueryParameter("s");
                        if (source != null) bundle.putString("source", source);

                        String medium = (utmMedium != null) ? utmMedium : uri.getQueryParameter("m");
                        if (medium != null) bundle.putString("medium", medium);

                        String campaign = uri.getQueryParameter("utm_campaign");
                        if (campaign == null) campaign = uri.getQueryParameter("c");
                        if (campaign != null) bundle.putString("campaign", campaign);

                        String content = uri.getQueryParameter("utm_content");
                        if (content == null) content = uri.getQueryParameter("t");
                        if (content != null) bundle.putString("content", content);

                        String term = uri.getQueryParameter("utm_term");
                        if (term == null) term = uri.getQueryParameter("p");
                        if (term != null) bundle.putString("term", term);

                        // The same bundle is logged under two event names through
                        // PermissionHelper.logAnalyticsEvent.
                        PermissionHelper.logAnalyticsEvent(bundle, "app_open");
                        PermissionHelper.logAnalyticsEvent(bundle, "app_open_custom");
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            if (PermissionHelper.analytics == null) {
                                PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance;
                                PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                            }
                            PermissionHelper.analytics.logEvent("error_when_get_referrer", new Bundle());
                        } catch (Exception inner) {
                            inner.printStackTrace();
                        } catch (OutOfMemoryError oom) {
                            PermissionHelper.analytics = null;
                        }
                    }
                    break;

                case 1: // SERVICE_UNAVAILABLE
                    // Logs a parameterless event, with the same lazy creation and OutOfMemoryError
                    // handling as the success branch; the unsupported case below does the same
                    // with its own event name.
                    try {
                        if (PermissionHelper.analytics == null) {
                            PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance;
                            PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                        }
                        PermissionHelper.analytics.logEvent("referrer_service_unavailable", new Bundle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        PermissionHelper.analytics = null;
                    }
                    break;

                case 2: // FEATURE_NOT_SUPPORTED
                    try {
                        if (PermissionHelper.analytics == null) {
                            PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance;
                            PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                        }
                        PermissionHelper.analytics.logEvent("referrer_feature_not_supported", new Bundle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        PermissionHelper.analytics = null;
                    }
                    break;

                default:
                    break;
            }
        } else {
            x8.h_2.s("editor");
            throw null;
        }
    }
}
