package z0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for Remote Config's realtime follow-up: a failed connection schedules a retry on the client. */
public final class a_2 implements Continuation {
    public final M5.m_2 client;
    public final int kind;
    public final Task connection;

    public a_2(M5.m_2 client, int kind, Task connection) {
        this.client = client;
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public Object then(Task task) {
        if (!connection.isSuccessful()) {
            client.h();
        }
        return null;
    }
}
