package tasks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.applock.ui.AppListFragment2;
import app.core2.BaseController;
import applock.apps.IntruderCamera;

import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.view.CleanViewTQC;

/**
 * One Runnable for small deferred steps; kind picks the step and the target's type:
 * 4 clears a PIN pad after a wrong entry (BaseController), 9 opens the intruder camera once it is
 * available (IntruderCamera), 10 focuses the app search box and shows the keyboard
 * (AppListFragment2), 5 starts the spinning ring of the cleaning progress screen once it is laid
 * out (CleanResultActivityTQC).
 */
public final class PeriodicTask implements Runnable {
    public final Object target;
    public final int kind;

    public PeriodicTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((BaseController) this.target).reset();
                return;
            case 5:
                ((CleanViewTQC) ((CleanResultActivityTQC) this.target).cleanView.getValue()).start();
                return;
            case 9:
                ((IntruderCamera) this.target).openCameraDevice();
                return;
            case 10: {
                View search = (View) ((AppListFragment2) this.target).binding.editSearch;
                search.requestFocus();
                InputMethodManager keyboard = (InputMethodManager) search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (keyboard != null) {
                    keyboard.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            default:
                return;
        }
    }
}
