package com.zalravex.solution.phone.clean.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The force-stop guide's card: the same card as the permission guides, its text telling which app
 * to stop.
 */
public final class PermissionForceStopGuideViewTQC extends PermissionEnableGuideViewTQC {
    public PermissionForceStopGuideViewTQC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
