/*
 * Holds the main activity; the main fragment provider gives each new page one of these.
 */
package app.clean.callback;

import com.zalravex.solution.phone.clean.activity.MainActivityTQC;

public final class MainActivityRef {
    public final MainActivityTQC activity;
    public MainActivityRef(MainActivityTQC activity){
        this.activity=activity;
    }
}
