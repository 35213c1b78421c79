/*
 * Stateless failure listener shared through INSTANCE. It only writes the form error's message to
 * the error log under the UserMessagingPlatform tag and neither retries nor rethrows.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class LoggingFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public static final LoggingFormLoadFailureListener INSTANCE = new LoggingFormLoadFailureListener();

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public void onConsentFormLoadFailure(FormError formError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + formError.getMessage());
    }
}
