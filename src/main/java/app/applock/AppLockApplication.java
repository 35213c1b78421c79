package app.applock;

import H8.I_2;
import H8.e0;

import M8.e_2;
import M8.p_2;

import N8.d_2;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.D_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import app.provider.ProviderFactory;

import app.applock.internal.ServiceHelper;

import app.ui2.MultiplexBroadcastReceiver;

import j8.i_2;

import app.permission.PermissionHelper;

import task.PeriodicTask;

import helper.BatteryStatsHolder;

import x8.h_2;

/**
 * Process-wide application. It also watches activity starts to track the foreground activity.
 */
public abstract class AppLockApplication extends Application implements s_2, Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate and null before that.
     */
    public static AppLockApplication instance = null;

    public final e_2 scope;
    public Activity currentActivity = null;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final i_2 lazyDelegate = Gu.k0(new ProviderFactory(this, 9));
    public final MultiplexBroadcastReceiver screenReceiver = new MultiplexBroadcastReceiver(this, 12);


    public AppLockApplication() {
        e0 coroutineScopeJob = c_2.a();
        d_2 coroutineDispatcher = I_2.a;
        h_2.a(p_2.a.plus(coroutineScopeJob));
        // Built in the constructor, so it already exists when onCreate launches the loader.
        scope = h_2.a(I_2.b.plus(coroutineScopeJob));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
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
        // Only updated on start and never cleared, so it can still point to a stopped or destroyed
        // activity.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Screen on and off broadcasts only reach receivers registered at runtime, which is why
        // this is done here.
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        screenFilter.addAction("android.intent.action.SCREEN_OFF");

        c_2.C(this, screenReceiver, screenFilter, 4);

        // The app list loads asynchronously. onCreate does not wait, so the shared lists can be
        // empty right after startup.
        h_2.m(scope, null, new AppListLoader(this, null), 3);

        androidx.lifecycle.I_2.j.g.a(this);

        // The service and battery hooks are only set up when the overlay op is already granted.
        // Granting it later has no effect until the next process start.
        if (PermissionHelper.isOverlayOpGranted(this)) {
            ServiceHelper companion = AppLockServiceTQC.companion;
            BatteryStatsHolder.register(this);
        }
    }

    @D_2(m_2.ON_START)
    public final void onStartApplication() {
        // Posted rather than run directly, so the task runs on a later pass of the main looper.
        mainHandler.post(new PeriodicTask(this, 8));
    }
}
