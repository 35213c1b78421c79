/*
 * Function with no arguments that returns the JunkScanner held in the application's analyticsLazy;
 * INSTANCE is its shared instance, created with arity 0.
 */
package app.clean.ui;

import app.context.AppContext;
import app.scan2.JunkScanner;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedViewModelGetter extends Lambda implements Function0 {
    public static final SharedViewModelGetter INSTANCE = new SharedViewModelGetter(0);

    public SharedViewModelGetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance2;
        PhoneCleanApplicationTQC appContext = AppContext.getApplication();
        Object value = appContext.analyticsLazy.getValue();
        // The cast throws ClassCastException if the lazy value is not a JunkScanner.
        return (JunkScanner) value;
    }
}
