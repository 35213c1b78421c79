/*
 * Holds one UninstallDialog item in a final field set once by the constructor.
 */
package app.clean.ui;

import app.dialog.UninstallDialog;

public final class ItemHolder {
    public final UninstallDialog item;

    public ItemHolder(UninstallDialog item) {
        this.item = item;
    }
}
