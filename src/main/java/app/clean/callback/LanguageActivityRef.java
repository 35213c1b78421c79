/*
 * Holds a reference to the language activity for code that is given this holder.
 */
package app.clean.callback;

import com.zalravex.solution.phone.clean.activity.LanguageActivityTQC;

public final class LanguageActivityRef {
    public final LanguageActivityTQC activity;
    public LanguageActivityRef(LanguageActivityTQC activity){
        this.activity=activity;
    }
}
