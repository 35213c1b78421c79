package app.similar;

import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

/**
 * Holds one fixed PrineViaActivityTQC reference that cannot be reassigned.
 */
public final class ActivityHolder {
    public final PrineViaActivityTQC activity;

    public ActivityHolder(PrineViaActivityTQC activity) {
        this.activity = activity;
    }
}
