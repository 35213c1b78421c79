/*
 * Keeps one ListAppActiveTQC activity reference, set once in the constructor and never reassigned.
 */
package app.view;

import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;

public final class ActiveAppListHolder {

    public final ListAppActiveTQC activity;

    public ActiveAppListHolder(ListAppActiveTQC activity) {
        this.activity = activity;
    }

}
