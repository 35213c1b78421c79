package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.permission.FileSizeFormatter;

import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;

import gallery.hide.SizeText;

/**
 * Animator update listener; kind selects the owner. Kind 3 serves CleanResultActivityTQC: the
 * counted-up size (a Long from its LongEvaluator) is written as number and unit.
 */
public final class n_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (this.kind == 3) {
            CleanResultActivityTQC activity = (CleanResultActivityTQC) this.target;
            SizeText sizeText = FileSizeFormatter.formatBytes(((Number) animator.getAnimatedValue()).longValue());
            ((TextView) activity.percentText.getValue()).setText(sizeText.text);
            ((TextView) activity.timeText.getValue()).setText(sizeText.unit);
        }
    }
}
