package app.core2;

/** Stand-in for Firebase measurement's event core: its enabled state and event interceptor. */
public class AppMeasurementCore extends MeasurementWorker {
    public Boolean enabled;
    public com.google.android.gms.common.internal.y_2 eventInterceptor;

    public void updateEnabledState(Boolean enabled, boolean fromUser) {
        this.enabled = enabled;
    }

    public void checkInitialized() {
    }
}
