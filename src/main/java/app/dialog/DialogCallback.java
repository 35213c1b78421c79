/*
 * Lets ResultDialog report its confirm and skip button presses to a caller.
 */
package app.dialog;

public interface DialogCallback {

    void onConfirm();

    void onSkip();

}
