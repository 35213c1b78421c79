package appinit;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import app.clean.callback.SplashInitListener;

/**
 * Runs when the remote config fetch-and-activate ends, on success or failure: from then on the
 * config values (fetched or the defaults) are final, so the Application counts as initialized.
 * A splash screen that finished its ad-SDK init before this point left a pending listener in
 * dependencies; it is called now, once, so the splash goes on to load its ad.
 */
public final class AppCompleteListener implements OnCompleteListener {
    public final PhoneCleanApplicationTQC app;
    public final int kind;

    public AppCompleteListener(PhoneCleanApplicationTQC app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        PhoneCleanApplicationTQC.initialized = true;
        SplashInitListener pending = this.app.dependencies;
        this.app.dependencies = null;
        if (pending != null) {
            pending.onDone();
        }
    }
}
