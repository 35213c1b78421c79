package app.core2;

import java.util.List;

/**
 * Stand-in for Firebase measurement's uploader (no measurement is served here): the components
 * TaskRunner kind 5 wires and the task queue kind 3 fills.
 */
public class AppMeasurementImpl {
    public List pendingTasks;
    public EventListener eventListener;
    public CallbackTask callbackTask;
    public StatsCollector statsCollector;
    public ScheduleTask scheduleTask;
    public HandlerTask handlerTask;
    public ComponentFactory componentFactory;
    public UploadController uploadController;
    public MeasurementHost host = new MeasurementHost();
    public Integer initializedComponents = 0;
    public Integer registeredComponents = 5;
    public boolean initialized;
    public int updates;
    private final MeasurementWorker scheduler = new MeasurementWorker();
    private final UploadConfig config = new UploadConfig();
    private final MeasurementLogger logger = new MeasurementLogger();
    private final a4.b_2 clock = new a4.b_2();

    public static void ensureInitialized(Object component) {
        ComponentChecks.check(component);
    }

    public void beginUpdate() {
        updates++;
    }

    public void endUpdate() {
        updates--;
    }

    public MeasurementWorker scheduler() {
        return scheduler;
    }

    public UploadConfig config() {
        return config;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public Object clock() {
        return clock;
    }

    public void completeInitialization() {
    }
}
