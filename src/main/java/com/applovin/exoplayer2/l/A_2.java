package com.applovin.exoplayer2.l;

import android.os.Handler;
import android.os.Message;

import app.clean.callback.FunctionType;

import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.activity.ResultActivityTQC;

/**
 * Handler callback; kind selects the owner. Kind 3 serves CleanResultActivityTQC: message 2, sent
 * once the freed size is written, opens the outcome screen for the caller's type (7 big files,
 * 6 similar photos, otherwise junk clean) with the freed size and finishes the progress screen.
 */
public final class A_2 implements Handler.Callback {
    public final Object target;
    public final int kind;

    public A_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (this.kind == 3 && message.what == 2) {
            CleanResultActivityTQC activity = (CleanResultActivityTQC) this.target;
            if (activity.finished) {
                return true;
            }
            FunctionType type;
            switch (activity.type) {
                case 7:
                    type = FunctionType.BIG_FILE;
                    break;
                case 6:
                    type = FunctionType.SIMILAR_PHOTO;
                    break;
                default:
                    type = FunctionType.JUNK_CLEAN;
                    break;
            }
            ResultActivityTQC.start(activity, type, activity.size);
            activity.finish();
            return true;
        }
        return false;
    }
}
