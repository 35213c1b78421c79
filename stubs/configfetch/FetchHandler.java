// Stand-in for Firebase Remote Config's fetch handler (internals, not served here), under the name
// the app's inlined Remote Config code uses. There is no config server here, so a fetch finds
// nothing (see com.applovin.exoplayer2.a.h_2).
package configfetch;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import executors.DirectExecutor;

public final class FetchHandler {
    /** Waits, in minutes, after repeated failed fetches. */
    public static final int[] backoffDurations = {2, 4, 8, 16, 32, 64, 128, 256};
    /** Twelve hours, Remote Config's default least time between fetches. */
    public static final long defaultMinimumFetchInterval = 43200L;

    public final MetadataStore metadataStore;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedCache = new ConfigCache();
    public final Executor executor = DirectExecutor.INSTANCE;

    public FetchHandler(Context context) {
        this.metadataStore = new MetadataStore(context);
    }
}
