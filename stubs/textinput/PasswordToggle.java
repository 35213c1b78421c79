package textinput;

import android.widget.EditText;

/** Stand-in for TextInputLayout's password-toggle end icon: its field and its listeners' signal. */
public class PasswordToggle {
    public EditText field;
    public int toggles;

    public void notifyToggled() {
        toggles++;
    }
}
