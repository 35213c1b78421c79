/*
 * Kotlin Function0 that creates the shared IntruderCamera on the first invoke, using the
 * application from AppContext, and returns that same object on every later call. The static
 * instance is the single reused lambda object.
 */
package app.applock2;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import app.context.AppContext;
import applock.apps.IntruderCamera;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LockServiceProvider extends Lambda implements Function0 {
    public static final LockServiceProvider instance = new LockServiceProvider(0);

    @Override
    public final Object invoke() {
        if (IntruderCamera.instance == null) {
            PhoneCleanApplicationTQC companion = PhoneCleanApplicationTQC.instance2;
            PhoneCleanApplicationTQC applicationTQC = AppContext.getApplication();
            IntruderCamera.instance = new IntruderCamera(applicationTQC);
        }
        return IntruderCamera.instance;
    }

    public LockServiceProvider(int i) {
        super(i);
    }
}
