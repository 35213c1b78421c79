/*
 * Runs one of four behaviors, chosen by which constructor set kind. Kind 0 lowers the thread's
 * priority and runs its runnable. Kind 1 repeatedly calls g on a d_2 object until it returns
 * false. Kind 2 passes the stored string to b on a new wd. Kind 3 runs its runnable under a given
 * name.
 */
package app.executor;

import android.os.Process;

import app.concurrent.ThreadConfig;
import app.threading.BaseThreadFactory;
import com.google.android.gms.internal.ads.wd;
import n3.d_2;

public final class TaskThread extends Thread {
    public final int kind;
    public final Object target;

    public TaskThread(BaseThreadFactory baseThreadFactory, Runnable runnable) {
        super(runnable);
        this.kind = 0;
        this.target = baseThreadFactory;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Called inside run, so the lower priority, nice value 9, applies to this new
                // thread and not to the thread that created it.
                Process.setThreadPriority(9);
                super.run();
                break;
            case 1:
                d_2 decoder = (d_2) target;
                while (true) {
                    try {
                        // The loop keeps going while g returns true; the thread ends when it
                        // returns false.
                        if (!decoder.g()) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        // run cannot throw checked exceptions, so an interruption ends the thread
                        // with an unchecked error.
                        throw new IllegalStateException(e);
                    }
                }
            case 2:
                new wd(null).b((String) target);
                break;
            default:
                super.run();
                break;
        }
    }

    public TaskThread(d_2 decoder) {
        // Fixed thread name used for the kind-1 loop.
        super("ExoPlayer:SimpleDecoder");
        this.kind = 1;
        this.target = decoder;
    }

    public TaskThread(ThreadConfig threadConfig, Runnable runnable, String str) {
        super(runnable, str);
        this.kind = 3;
        this.target = threadConfig;
    }

    public TaskThread(String str) {
        // There is no runnable here, and kind 2 never calls super.run.
        super();
        this.kind = 2;
        this.target = str;
    }

}
