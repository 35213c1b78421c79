package app.elviza;

import callback.PasswordCallback;
import com.zalravex.solution.phone.clean.elviza.activity.ElviZaPassWordSetActivityTQC;

/**
 * Pairs the setup activity with an action selector for PasswordCallback.
 */
public final class PasswordSetCallback implements PasswordCallback {
    public final int action;
    public final ElviZaPassWordSetActivityTQC activity;

    public PasswordSetCallback(ElviZaPassWordSetActivityTQC elviZaPassWordSetActivityTQC, int i) {
        this.action = i;
        this.activity = elviZaPassWordSetActivityTQC;
    }
}
