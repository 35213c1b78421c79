// Stand-in for Firebase Remote Config's client (com.google.firebase:firebase-config, not served
// here), under the name the app's inlined Remote Config code uses. Values come from the defaults
// the app sets; a fetch finds no server, so activation keeps them; realtime listeners never fire.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.internal.ads.Fc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configfetch.ConfigCache;
import configfetch.ConfigValues;
import configfetch.FetchHandler;
import configsettings.FetchSettings;

import executors.DirectExecutor;

import java.util.concurrent.Executor;

public final class RemoteConfigClient {
    public final Context context;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final Executor executor = DirectExecutor.INSTANCE;
    public final FetchHandler fetchHandler;
    public final Fc updateListeners = new Fc();
    public FetchSettings settings = new FetchSettings();

    public RemoteConfigClient(Context context) {
        this.context = context;
        this.fetchHandler = new FetchHandler(context);
    }

    /** Makes the last fetched configs the active ones; false when nothing new was fetched. */
    public Task<Boolean> activate() {
        ConfigValues fetched = (ConfigValues) fetchHandler.fetchedCache.get().getResult();
        if (fetched == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        activatedCache.put(fetched);
        return Tasks.forResult(Boolean.TRUE);
    }

    /** The value of a key: the active configs first, then the defaults; "" when neither has it. */
    public String getString(String key) {
        ConfigValues active = (ConfigValues) activatedCache.get().getResult();
        if (active != null && active.configs.has(key)) {
            return active.configs.optString(key);
        }
        ConfigValues defaults = (ConfigValues) defaultsCache.get().getResult();
        return defaults != null ? defaults.configs.optString(key, "") : "";
    }
}
