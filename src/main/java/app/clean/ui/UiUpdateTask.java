/*
 * A Runnable that pushes one integer into a LoadingFragment2's views. Mode 0 writes it as text to
 * the percent label, and any other mode sets it as the progress bar value. It reads the fragment's
 * binding only when run, so it must run after createView. Since it touches views, it must also run
 * on the main thread.
 */
package app.clean.ui;

import x8.h_2;
import storage.LoadingBinding;


import android.widget.ProgressBar;
import android.widget.TextView;

public final class UiUpdateTask implements Runnable {
    public final int mode;
    public final LoadingFragment2 owner;
    public final int value;

    public UiUpdateTask(LoadingFragment2 fragment, int progress, int mode) {
        this.mode = mode;
        this.owner = fragment;
        this.value = progress;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LoadingFragment2 fragment;
                fragment = owner;
                h_2.h(fragment, "this$0");
                LoadingBinding binding = fragment.binding;
                if (binding != null) {
                    TextView view = (TextView) binding.percentText;
                    // The value is shown as bare digits: 42 becomes "42", with no percent sign
                    // added here.
                    String valueOf = String.valueOf(value);
                    view.setText(valueOf);
                    return;
                } else {
                    h_2.s("binding");
                    throw null;
                }
            }
            default: {
                LoadingFragment2 fragment;
                fragment = owner;
                h_2.h(fragment, "this$0");
                LoadingBinding binding = fragment.binding;
                if (binding != null) {
                    ((ProgressBar) binding.progressBar).setProgress(value);
                } else {
                    h_2.s("binding");
                    throw null;
                }
            }
        }
    }
}
