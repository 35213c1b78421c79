/*
 * Runnable wrapper whose `kind` chooses one of three actions on CleanActivityTQC. Kind 0 calls
 * finishAndReset. Kind 1 calls the clean listener's onScanStarted again, which lets
 * JunkCleanCallback hop onto the main thread through runOnUiThread. Other kinds slide every
 * attached RecyclerView row off to the left with eased, staggered start delays.
 */
package app.clean.callback;

import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;

import kotlin.jvm.internal.Intrinsics;

public final class CleanActivityRunner implements Runnable {

    public final int kind;
    public final CleanActivityTQC activity;

    public CleanActivityRunner(CleanActivityTQC activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CleanActivityTQC.finishAndReset(activity);
                return;
            case 1:
                CleanActivityTQC pulseActivity = activity;
                int pulseMode = CleanActivityTQC.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(pulseActivity, "this$0");
                // When this runs through runOnUiThread, the looper check in onScanStarted now
                // passes and the UI branch executes.
                pulseActivity.cleanListener.onScanStarted();
                return;
            default:
                CleanActivityTQC slideActivity = activity;
                int slideMode = CleanActivityTQC.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(slideActivity, "this$0");
                // getChildCount counts only attached row views, so rows scrolled out of view are
                // not animated; with zero children the loop never runs and no division happens.
                int childCount = slideActivity.getRecyclerView().getChildCount();
                // Moving each row by the full screen width puts it entirely past the left edge.
                int width = slideActivity.getResources().getDisplayMetrics().widthPixels;
                for (int i = 0; i < childCount; i++) {
                    // step runs from -1 up to just under 0, and the delay is (step^5 + 1) * 600
                    // ms. For 4 rows: i=0 gives 0 ms, i=1 (-0.75) gives 457, i=2 (-0.5) gives 581,
                    // and i=3 (-0.25) gives 599. Early rows spread out and later rows bunch near
                    // 600 ms.
                    float step = (float) i / childCount - 1.0f;
                    // slide each row off to the left with an eased, staggered delay
                    slideActivity.getRecyclerView().getChildAt(i).animate()
                            .translationX(-width)
                            .setDuration(300L)
                            .setStartDelay((int) (((step * step * step * step
                                    * step + 1.0f) * 600.0f)))
                            .start();
                }
        }
    }
}
