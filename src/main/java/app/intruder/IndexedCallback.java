/*
 * Holds a BaseCleanActivity and an int selector behind the AppListCallback interface, and declares
 * no methods of its own.
 */
package app.intruder;

import app.guide.BaseCleanActivity;
import applock.apps.AppListCallback;

public final class IndexedCallback implements AppListCallback {
    public final int type;
    public final BaseCleanActivity activity;

    public IndexedCallback(BaseCleanActivity baseCleanActivity, int i) {
        this.type = i;
        this.activity = baseCleanActivity;
    }
}
