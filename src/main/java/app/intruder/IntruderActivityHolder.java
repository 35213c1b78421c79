/*
 * Keeps one final reference to an IntruderActivityTQC, set in the constructor and never
 * reassigned.
 */
package app.intruder;

import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderActivityTQC;

public final class IntruderActivityHolder {
    public final IntruderActivityTQC activity;

    public IntruderActivityHolder(IntruderActivityTQC intruderActivityTQC) {
        this.activity = intruderActivityTQC;
    }
}
