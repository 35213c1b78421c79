// Stand-in for Firebase Remote Config's config cache (internals, not served here): holds one
// config container (the defaults, the last fetched or the active configs).
package configfetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private ConfigValues values;

    @SuppressWarnings("rawtypes")
    public synchronized Task put(ConfigValues values) {
        this.values = values;
        return Tasks.forResult(values);
    }

    @SuppressWarnings("rawtypes")
    public synchronized Task get() {
        return Tasks.forResult(values);
    }
}
