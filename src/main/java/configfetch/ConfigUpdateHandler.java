package configfetch;

import android.util.Log;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

/**
 * Realtime remote config listener: an update that reaches the app is activated at once, so the
 * next read sees the new values. Errors are only logged; the values in use stay.
 */
public final class ConfigUpdateHandler implements ConfigUpdateListener {
    public final PhoneCleanApplicationTQC app;
    public final int kind;

    public ConfigUpdateHandler(PhoneCleanApplicationTQC app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        this.app.getRemoteConfig().activate();
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        Log.w("ConfigUpdateHandler", "Config update error", error);
    }
}
