package ads.ima.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Timer;

/**
 * Registered by IMAOutStreamActivity for its compact player: when that screen goes away, the
 * player's progress and close-button timers stop and this hook unregisters itself. (This role was
 * folded into com.google.android.gms.internal.measurement.f0_2, kind 4.)
 */
public final class PlayerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final CompactVideoAdPlayer player;

    public PlayerLifecycleCallbacks(CompactVideoAdPlayer player) {
        this.player = player;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity != player.activity) {
            return;
        }
        Timer tracking = player.adTrackingTimer;
        if (tracking != null) {
            tracking.cancel();
            player.adTrackingTimer = null;
        }
        Timer detach = player.detachTimer;
        if (detach != null) {
            detach.cancel();
            player.detachTimer = null;
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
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
}
