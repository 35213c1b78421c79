package O0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Remote Config's realtime connect step: with the installation id and token tasks
 * both failed here, the connection attempt fails with the first error.
 */
public final class h_2 implements Continuation {
    public final Object client;
    public final Task first;
    public final Task second;
    public final int kind;

    public h_2(Object client, Task first, Task second, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (!first.isSuccessful()) {
            return Tasks.forException(first.getException());
        }
        if (!second.isSuccessful()) {
            return Tasks.forException(second.getException());
        }
        return Tasks.forResult(null);
    }
}
