/*
 * Handler that routes every message to a wrapped target's handleMessage and swallows any Exception
 * thrown while dispatching, so a failing message does not reach the caller. Errors still
 * propagate.
 */
package app.ui;

import x8.h_2;
import android.os.Handler;
import android.os.Message;

public final class SafeDispatchHandler extends Handler {

    public final Handler target;

    public SafeDispatchHandler(Handler handler) {
        this.target = handler;
    }

    @Override
    public final void dispatchMessage(Message message) {
        h_2.h(message, "message");
        try {
            super.dispatchMessage(message);
        } catch (Exception e) {
            // exceptions thrown while dispatching are ignored
        }
    }

    @Override
    public final void handleMessage(Message message) {
        h_2.h(message, "message");
        this.target.handleMessage(message);
    }
}
