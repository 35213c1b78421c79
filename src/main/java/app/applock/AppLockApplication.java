/*
 * Application that stores itself in a static instance, tracks the most recently started activity,
 * registers a screen on/off receiver and launches AppListLoader on an IO scope when it is created.
 * It also observes the process lifecycle so that each return to the foreground posts PeriodicTask
 * 8 on the main thread. BatteryStatsHolder registration happens only when the overlay op is
 * granted.
 */
package app.applock;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import app.provider.ProviderFactory;

import app.applock.internal.ServiceHelper;

import app.ui2.MultiplexBroadcastReceiver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import app.permission.PermissionHelper;

import task.PeriodicTask;

import helper.BatteryStatsHolder;

import screen.ScreenObserver;

public abstract class AppLockApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks, ScreenObserver {
    /**
     * Assigned in onCreate, so it is null until the Application has been created.
     */
    public static AppLockApplication instance = null;

    /**
     * Scope backed by a single Job; cancelling that job would stop AppListLoader and anything else
     * launched on it.
     */
    public final CoroutineScope scope;
    public Activity currentActivity = null;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Lazy lazyDelegate = LazyKt.lazy(new ProviderFactory(this, 9));
    public final MultiplexBroadcastReceiver screenReceiver = new MultiplexBroadcastReceiver(this, 12);


    public AppLockApplication() {
        CompletableJob coroutineScopeJob = JobKt.Job(null);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(coroutineScopeJob));
        // The kept scope runs on Dispatchers.IO, so AppListLoader's package and database work
        // stays off the main thread.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(coroutineScopeJob));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The reference is cleared only when the destroyed activity is the tracked one, so
        // destroying an older activity keeps the newer reference.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only updated on start and cleared when that activity is destroyed, so it can still point
        // to a stopped activity.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered here so onActivityStarted keeps currentActivity up to date.
        registerActivityLifecycleCallbacks(this);

        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        screenFilter.addAction("android.intent.action.SCREEN_OFF");

        // RECEIVER_NOT_EXPORTED stops other apps from sending to this receiver, while the system
        // still delivers screen on and off broadcasts to it.
        registerReceiver(screenReceiver, screenFilter, Context.RECEIVER_NOT_EXPORTED);

        // The loader is launched without waiting, so onCreate returns before the app list is
        // loaded.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new AppListLoader(this, null));

        // This registration is what makes onStartApplication run on each process ON_START.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The service and battery hooks are only set up when the overlay op is already granted.
        // Granting it later takes effect when the app next comes to the foreground (PeriodicTask 8).
        if (PermissionHelper.isOverlayOpGranted(this)) {
            ServiceHelper companion = AppLockServiceTQC.lockController;
            BatteryStatsHolder.register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStartApplication() {
        // Posting to the main handler runs PeriodicTask 8 after the current lifecycle dispatch has
        // finished, not inside it.
        mainHandler.post(new PeriodicTask(this, 8));
    }
}
