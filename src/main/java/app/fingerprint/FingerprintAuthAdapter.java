/*
 * Forwards fingerprint authentication callbacks from the Android framework to the
 * FingerprintCallback held by a FingerprintSession. Errors, rejected fingers and help messages
 * each become an onEvent call with its own code. Success hands the result's CryptoObject to
 * onSuccess. The session's callback field is read on every event rather than stored, so it can be
 * set or swapped after the adapter is built.
 */
package app.fingerprint;

import x8.h_2;
import android.hardware.fingerprint.FingerprintManager;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintAuthAdapter extends FingerprintManager.AuthenticationCallback {
    public final FingerprintSession session;

    public FingerprintAuthAdapter(FingerprintSession session) {
        this.session = session;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        h_2.h(charSequence, "errString");
        FingerprintCallback fingerprintCallback = this.session.callback;
        h_2.e(fingerprintCallback);
        // Only errors pass the framework code on as the event type; the failure and help events
        // below always send type 0.
        fingerprintCallback.onEvent(i, 566, charSequence.toString());
    }

    @Override
    public final void onAuthenticationFailed() {
        FingerprintCallback fingerprintCallback = this.session.callback;
        h_2.e(fingerprintCallback);
        fingerprintCallback.onEvent(0, 456, null);
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        h_2.h(charSequence, "helpString");
        FingerprintCallback fingerprintCallback = this.session.callback;
        h_2.e(fingerprintCallback);
        fingerprintCallback.onEvent(0, 843, charSequence.toString());
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        h_2.h(authenticationResult, "result");
        FingerprintCallback fingerprintCallback = this.session.callback;
        h_2.e(fingerprintCallback);
        fingerprintCallback.onSuccess(authenticationResult.getCryptoObject());
    }
}
