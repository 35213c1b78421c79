package M5;

import java.util.Date;

/** Stand-in for Remote Config's realtime backoff metadata: when the backoff ends (b). */
public final class j_2 {
    public final Date b;

    public j_2(Date backoffEnd) {
        this.b = backoffEnd;
    }
}
