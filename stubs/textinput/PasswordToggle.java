package textinput;

import android.widget.TextView;

/** Stand-in for TextInputLayout's password-toggle end icon: its field and its listeners' signal. */
public class PasswordToggle {
    public TextView field;
    public int toggles;

    public void notifyToggled() {
        toggles++;
    }
}
