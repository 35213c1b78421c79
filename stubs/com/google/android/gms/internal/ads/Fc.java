// Stand-in for Firebase Remote Config's realtime handler (internals, not served here), under the
// name the app's inlined Remote Config code uses: the update listeners (b) and a() that starts the
// realtime stream while there are listeners. No realtime server is reachable here, so no update
// ever arrives.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Fc {
    public final Set b = new LinkedHashSet();
    private boolean started;

    public synchronized void a() {
        if (!b.isEmpty() && !started) {
            started = true;
            Log.i("FirebaseRemoteConfig", "Realtime updates requested; no realtime server is reachable.");
        }
    }
}
