package events;

import android.os.Handler;

/** Stand-in for a library component that does its broadcast work on its own handler. */
public class HandlerHost {
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }

    public void onBroadcast() {
    }
}
