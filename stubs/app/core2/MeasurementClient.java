package app.core2;

import android.content.Context;

/** Stand-in for Firebase measurement's service client: the bound service and its bookkeeping. */
public class MeasurementClient extends MeasurementWorker {
    public MeasurementService service;
    public final Context context;
    private final MeasurementLogger logger = new MeasurementLogger();
    public long lastServiceCall;

    public MeasurementClient(Context context) {
        this.context = context;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public Context getContext() {
        return context;
    }

    public void recordServiceCall() {
        lastServiceCall = System.currentTimeMillis();
    }

    public void handleServiceDisconnected() {
        service = null;
    }
}
