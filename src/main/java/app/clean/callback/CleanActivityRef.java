/*
 * Wraps the clean activity so that the clean adapter, which receives this as its last argument,
 * can reach the activity.
 */
package app.clean.callback;

import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;

public final class CleanActivityRef {
    public final CleanActivityTQC activity;
    public CleanActivityRef(CleanActivityTQC activity){
        this.activity=activity;
    }
}
