package app.clean.callback;

import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;

/*
* Holds an app together with the app manager screen.
*/

public final class AppInfoActivityPair {

    public final AppInfoTQC app;

    public final AppManagerActivityTQC activity;

    /**
     * The arguments come activity first and app second, the reverse of the field order.
     */
    public AppInfoActivityPair(AppManagerActivityTQC activity, AppInfoTQC app) {
        this.app = app;
        this.activity = activity;
    }
}
