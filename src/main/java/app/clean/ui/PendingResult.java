/*
 * Holds a list fragment, a position and an UninstallDialog item, all set once by the constructor.
 */
package app.clean.ui;

import app.dialog.UninstallDialog;

public final class PendingResult {
    public final AppListFragment fragment;
    public final UninstallDialog item;
    public final int position;

    public PendingResult(AppListFragment fragment, int position, UninstallDialog item) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }
}
