package app.ui;

import android.os.Handler;
import android.os.Message;

public final class SafeDispatchHandler extends Handler {

    public final Handler target;

    public SafeDispatchHandler(Handler handler) {
        this.target = handler;
    }

    /**
     * Any Exception from callbacks or handleMessage is dropped so the looper keeps running; Errors
     * still propagate.
     */
    @Override
    public final void dispatchMessage(Message message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        try {
            super.dispatchMessage(message);
        } catch (Exception e) {
            // exceptions thrown while dispatching are ignored
        }
    }

    @Override
    public final void handleMessage(Message message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.target.handleMessage(message);
    }
}
