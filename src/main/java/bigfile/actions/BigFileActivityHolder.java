/*
 * Holds one reference to a big files activity; the constructor sets it and nothing reassigns it.
 */
package bigfile.actions;

import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

public class BigFileActivityHolder {
    public final BigFileActivityTQC activity;

    public BigFileActivityHolder(BigFileActivityTQC activity) {
        this.activity = activity;
    }
}
