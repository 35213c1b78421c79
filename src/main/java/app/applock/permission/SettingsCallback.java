package app.applock.permission;

/**
 * The owner of IntruderSettingsFragment's confirm button (DialogCallbackHolder: its screen and
 * kind), so the button can act on that screen.
 */
public interface SettingsCallback {
}
