/*
 * Callback interface with three methods, each receiving one String.
 */
package app.passcode.ui;

public interface TextCallback {
    void onPrimary(String text);

    void onSecondary(String text);

    void onTertiary(String text);
}
