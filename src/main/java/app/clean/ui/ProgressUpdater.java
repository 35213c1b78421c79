/*
 * Runnable that writes one int into a LoadingFragment's views: mode 0 sets the percent text, any
 * other mode sets the progress bar. binding is read when run, not at construction, so it uses
 * whatever views the fragment holds at that moment.
 */
package app.clean.ui;

import app.consent.ExternalDirFinder;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressUpdater implements Runnable {

    public final int value;
    public final LoadingFragment owner;
    public final int mode;

    public ProgressUpdater(LoadingFragment owner, int value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }
    @Override
    public final void run() {
        // A null binding here, before createView has run, makes the view access below throw
        // NullPointerException.
        ExternalDirFinder binding = owner.binding;
        // Mode 0 shows the value as text, any other mode moves the progress bar
        if (mode != 0) {
            ((ProgressBar) binding.progressBar).setProgress(value);
        } else {
            ((TextView) binding.percentText).setText(String.valueOf(value));
        }
    }
}
