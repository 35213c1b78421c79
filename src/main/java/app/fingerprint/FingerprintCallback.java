/*
 * Receiver for fingerprint outcomes: binder death, coded events, cancellation, timeout and success
 * with a crypto object.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

public interface FingerprintCallback {
  void onBinderDied();

  void onEvent(int type, int code, String message);

  void onCancelled();

  void onTimeout();

  void onSuccess(FingerprintManager.CryptoObject cryptoObj);
}
