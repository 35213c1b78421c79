// Stand-in for com.andrognito.patternlockview.utils.PatternLockUtils (andrognito PatternLockView
// 1.0.0), not served by any registry here: turns a drawn pattern into the string that is stored.
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public final class PatternLockUtils {
    private PatternLockUtils() {
    }

    /** The dots' grid positions (0..8), one digit each, in drawing order; "" for no pattern. */
    public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            builder.append(dot.getRow() * PatternLockView.DOT_COUNT + dot.getColumn());
        }
        return builder.toString();
    }
}
