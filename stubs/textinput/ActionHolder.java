package textinput;

/** Stand-in for TextInputLayout's custom end-icon action. */
public interface ActionHolder {
    void onAction();
}
