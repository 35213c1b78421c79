/*
 * Holds a reference to a RecommendAppLockActivityTQC and does nothing else with it.
 */
package app.intruder;

import com.zalravex.solution.phone.clean.applocktqc.activity.RecommendAppLockActivityTQC;

public final class RecommendLockHolder {
    public final RecommendAppLockActivityTQC activity;

    public RecommendLockHolder(RecommendAppLockActivityTQC recommendAppLockActivityTQC) {
        this.activity = recommendAppLockActivityTQC;
    }
}
