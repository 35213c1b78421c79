// Stand-in for Firebase's direct executor (Remote Config internals, not served here), under the
// name the app's inlined Remote Config code uses: runs each task at once on the calling thread.
package executors;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
