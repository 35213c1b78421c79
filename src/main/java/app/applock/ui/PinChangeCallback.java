package app.applock.ui;

/**
 * The change-lock screen's side of PatternLockFragment: restyle the step buttons when the new code
 * has been given once, and finish once it has been confirmed.
 */
public interface PinChangeCallback {
    void applyPinButtonTheme();

    void applyPinSuccess();
}
