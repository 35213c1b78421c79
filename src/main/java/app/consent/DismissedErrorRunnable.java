/*
 * Runnable that reports a privacy options form failure to a dismissed listener, with the error
 * chosen by the code given at construction. The listener and code are stored first, and the error
 * is delivered only when something runs this object.
 */
package app.consent;

import com.google.android.ump.ConsentForm;

public final class DismissedErrorRunnable implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener dismissedListener;
    public final int errorCode;

    public DismissedErrorRunnable(ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener, int errorCode) {
        this.errorCode = errorCode;
        this.dismissedListener = onConsentFormDismissedListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        int errorCode = this.errorCode;
        ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener = this.dismissedListener;
        // Code 0 gives error code 1 with the missing-consentInformation message. Codes 1 and 2 and
        // every other value give code 3, each with a different message, so a value such as 7 falls
        // to the default and yields the still-loading message.
        switch (errorCode) {
            case 0:
                onConsentFormDismissedListener.onConsentFormDismissed(new FormErrorBuilder(1, "No consentInformation.").build());
                return;
            case 1:
                onConsentFormDismissedListener.onConsentFormDismissed(new FormErrorBuilder(3, "No valid response received yet.").build());
                return;
            case 2:
                onConsentFormDismissedListener.onConsentFormDismissed(new FormErrorBuilder(3, "Privacy options form is not required.").build());
                return;
            default:
                onConsentFormDismissedListener.onConsentFormDismissed(new FormErrorBuilder(3, "Privacy options form is being loading. Please try again later.").build());
                return;
        }
    }
}
