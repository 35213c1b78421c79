package app.guide;

import com.zalravex.solution.phone.clean.notifyorganizertqc.IgnoreListNotifyActivityTQC;

import callbacks.ActivityCallback;

/**
 * Callback that only holds the ignore list activity it was made for.
 */
public final class ActivityRef implements ActivityCallback {
    public final IgnoreListNotifyActivityTQC activity;

    public ActivityRef(IgnoreListNotifyActivityTQC ignoreListNotifyActivityTQC) {
        this.activity = ignoreListNotifyActivityTQC;
    }
}
