package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Follows which activity is in front and whether the app as a whole is in the foreground. It gets
 * the activity callbacks of the Application and the process lifecycle events, so it knows the
 * screen the user sees and when the whole app went to the background.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static Activity currentActivity;
    public static boolean inForeground;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppStart() {
        inForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppStop() {
        inForeground = false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // A destroyed activity is never kept as the current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
