package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child lookup the hand-built bindings call with the id first; it hands on to
 * ViewBindings.findChildViewById, which takes the root first.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
