package bigfile.actions;

import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import popup.ModeCallback;

/**
 * Menu callback tied to one activity; the selection menu creates it with variant 1.
 */
public final class ModeActionCallback implements ModeCallback {
    // Selects which action this callback performs.
    public final int variant;
    public final BigFileActivityTQC activity;

    public ModeActionCallback(BigFileActivityTQC bigFileActivityTQC, int i) {
        this.variant = i;
        this.activity = bigFileActivityTQC;
    }
}
