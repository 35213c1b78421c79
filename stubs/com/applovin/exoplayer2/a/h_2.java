// Stand-in for Firebase Remote Config's fetch step (internals, not served here), under the name the
// app's inlined Remote Config code uses: it would ask the config server; there is none here, so
// the fetch fails and nothing new is activated (the defaults stay in force).
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configfetch.ConfigValues;
import configfetch.FetchHandler;

import java.io.IOException;
import java.util.Map;

public final class h_2 implements Continuation<ConfigValues, Task<ConfigValues>> {
    public final FetchHandler fetchHandler;
    public final long minimumFetchIntervalSeconds;
    public final Map headers;

    public h_2(FetchHandler fetchHandler, long minimumFetchIntervalSeconds, Map headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigValues> then(Task<ConfigValues> cachedTask) {
        return Tasks.forException(new IOException("No Remote Config server is reachable."));
    }
}
