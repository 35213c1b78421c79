package app.scan2;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import J2.AppContext;
import app.media.AppCacheSizeTask;
import app.media.MediaScanTask;
import app.media.ObsoleteThumbnailCleaner;
import app.media.PhotoScanTask;
import app.media.ScreenshotScanTask;
import app.media.VideoScanTask;
import app.resource.DbHelper;
import app.resource.ResourceScanTask;
import registry.CacheRegistry;
import t2.CleanEngine;

/**
 * The state of the junk-scan engine, one per process, held by the Application. start() puts the
 * bundled rule databases in place, builds the engine and starts the rule producers; every result
 * they report is kept in the lists below and handed to the attached ScanResultHandlers.
 */
public final class CleanerState {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ScanResultHandler> listeners = new ArrayList<>();
    public CleanEngine engine;
    /** The SDK session the big-file screen scans with (timeout, settings, tree grants). */
    public app.config.AppContext appContext;
    public boolean scanning;
    public long progress;
    public long currentSize;
    public long total;
    public long totalSize;
    /** Producers started by start() that have not reported their end yet. */
    public int runningTasks;
    public final ArrayList junkResults = new ArrayList();
    public final ArrayList packageResults = new ArrayList();
    public final ArrayList processResults = new ArrayList();
    public final ArrayList fileResults = new ArrayList();
    public final ArrayList apkResults = new ArrayList();
    public final ArrayList logResults = new ArrayList();
    public final ArrayList residualResults = new ArrayList();
    public final ArrayList mediaResults = new ArrayList();
    public final ArrayList progressItems = new ArrayList();
    public final ArrayList results = new ArrayList();

    public CleanerState(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appContext = new app.config.AppContext();
        app.config.AppContext.context = this.context;
    }

    /**
     * Copies the rule databases (assets/aaa) to the databases folder, builds the engine the junk
     * scanner runs and starts the producers that read the rule databases and the media store.
     */
    public final void start() {
        AppContext.context = this.context;
        AppContext.cleanerState = this;
        DbHelper.copyAssets(this.context);
        this.engine = new CleanEngine(this.context);
        ScanNotifier notifier = new ScanNotifier(this);
        ArrayList<AsyncTask> tasks = new ArrayList<>();
        tasks.add(new AppCacheSizeTask(this.context, new CacheRegistry(this.context), notifier));
        tasks.add(new ResourceScanTask(notifier));
        tasks.add(new ObsoleteThumbnailCleaner(this.context, notifier));
        tasks.add(new MediaScanTask(this.context, notifier));
        tasks.add(new PhotoScanTask(this.context, notifier));
        tasks.add(new ScreenshotScanTask(this.context, notifier));
        tasks.add(new VideoScanTask(this.context, notifier));
        this.runningTasks = tasks.size();
        this.scanning = this.runningTasks > 0;
        for (AsyncTask task : tasks) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Object[]) new Void[0]);
        }
    }

    /** A producer has ended: once the last one has, the state no longer counts as scanning. */
    public static void finishScan(CleanerState state) {
        if (state.runningTasks > 0) {
            state.runningTasks--;
        }
        state.scanning = state.runningTasks > 0;
    }

    public static void scanFinished(CleanerState state) {
        finishScan(state);
    }

    public static void onScanFinished(CleanerState state) {
        finishScan(state);
    }

    public static void notifyStateChanged(CleanerState state) {
        finishScan(state);
    }
}
