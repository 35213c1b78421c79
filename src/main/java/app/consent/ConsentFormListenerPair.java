/*
 * Merges a separate success listener and failure listener into one object that implements both
 * form-load callbacks. Code that accepts a single listener can then send each outcome to the
 * matching original. Each callback passes its argument straight through without checks, so a null
 * listener given to the constructor fails only when its own callback fires.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListenerPair implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener;
    public final UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener;

    public ConsentFormListenerPair(UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        this.successListener = onConsentFormLoadSuccessListener;
        this.failureListener = onConsentFormLoadFailureListener;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public void onConsentFormLoadFailure(FormError formError) {
        this.failureListener.onConsentFormLoadFailure(formError);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        this.successListener.onConsentFormLoadSuccess(consentForm);
    }
}
