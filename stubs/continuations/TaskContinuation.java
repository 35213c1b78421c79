// Stand-in for Firebase Remote Config's small task steps (internals, not served here), under the
// name the app's inlined Remote Config code uses: kind 12 ends the defaults write, kind 13 passes a
// fetched container on to activation.
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskContinuation implements SuccessContinuation<Object, Object> {
    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(this.kind == 12 ? null : result);
    }
}
