package dialog;

/**
 * Marks the listener a screen hands to its result and exit dialogs (AdEventListener); the dialogs
 * reach its host and kind through it.
 */
public interface ResultCallback {
}
