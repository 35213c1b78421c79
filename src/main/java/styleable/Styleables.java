package styleable;

import com.zalravex.solution.phone.clean.R;

/**
 * Attribute arrays read with obtainStyledAttributes. fingerPrintView: index 2 is the initial
 * fingerprint state (attr fpState); the first two slots name no attribute.
 */
public final class Styleables {
    public static final int[] fingerPrintView = {0, 0, R.attr.fpState};

    private Styleables() {
    }
}
