package textinput;

import android.widget.EditText;

/** Stand-in for TextInputLayout's clear-text end icon: the field it clears and its listeners' signal. */
public class ClearableInput {
    public EditText editText;
    public int clears;

    public void notifyCleared() {
        clears++;
    }
}
