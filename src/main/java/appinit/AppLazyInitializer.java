package appinit;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import app.scan2.CleanerState;
import app.scan2.JunkScanner;

import kotlin.jvm.functions.Function0;

/**
 * Builds the Application's scan objects on first use: kind 0 the shared CleanerState (scan-engine
 * state), kind 1 the app-wide JunkScanner.
 */
public final class AppLazyInitializer implements Function0 {
    public final PhoneCleanApplicationTQC app;
    public final int kind;

    public AppLazyInitializer(PhoneCleanApplicationTQC app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new CleanerState(this.app);
        }
        return new JunkScanner(this.app);
    }
}
