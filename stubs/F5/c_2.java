package F5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for FirebaseInstallations: no installation exists here, so both look-ups fail. */
public class c_2 {
    public Task f() {
        return Tasks.forException(new IllegalStateException("Firebase installations are not available"));
    }

    public Task d() {
        return Tasks.forException(new IllegalStateException("Firebase installations are not available"));
    }
}
