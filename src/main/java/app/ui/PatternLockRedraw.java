/*
 * Runnable that calls b on the stored PatternLockViewTQC, passing the view's own fields v, u, w
 * and h, the stored DotAnimState and null.
 */
package app.ui;

import com.zalravex.solution.phone.clean.elviza.view.PatternLockViewTQC;

public final class PatternLockRedraw implements Runnable {

    public final PatternLockViewTQC patternLockView;
    public final DotAnimState dotState;

    public PatternLockRedraw(PatternLockViewTQC patternLockView, DotAnimState dotState) {
        this.patternLockView = patternLockView;
        this.dotState = dotState;
    }

    @Override
    public final void run() {
        PatternLockViewTQC view = this.patternLockView;
        view.b(view.v, view.u, view.w, view.h, this.dotState, null);
    }
}
