package app.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.zalravex.solution.phone.clean.applocktqc.activity.LockActivityTQC;

/**
 * One fingerprint authentication on the platform FingerprintManager: start() listens until the
 * callback has an outcome or stop() cancels it. The context is the screen that holds the session
 * (lockActivity for the app's own lock screen).
 */
public final class FingerprintSession {
    public static final String TAG = "FingerprintSession";
    public FingerprintCallback callback;
    public Context context;
    public LockActivityTQC lockActivity;
    public boolean started;
    public boolean listening;
    private CancellationSignal cancellationSignal;

    /** Starts listening; without hardware, an enrolled finger or a callback nothing happens. */
    @SuppressWarnings("deprecation")
    public final void start() {
        Context host = this.context != null ? this.context : this.lockActivity;
        if (host == null || this.callback == null) {
            return;
        }
        FingerprintManager manager = (FingerprintManager) host.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            return;
        }
        this.started = true;
        this.cancellationSignal = new CancellationSignal();
        manager.authenticate(null, this.cancellationSignal, 0, new FingerprintAuthAdapter(this), null);
        this.listening = true;
    }

    /** Cancels the running authentication, if any. */
    public final void stop() {
        if (this.cancellationSignal != null) {
            this.cancellationSignal.cancel();
            this.cancellationSignal = null;
        }
        this.listening = false;
        this.started = false;
    }
}
