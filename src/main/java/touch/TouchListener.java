package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.zalravex.solution.phone.clean.applocktqc.activity.AppLockListActivityTQC;

import app.applock.ui.AppListFragment2;

/**
 * The search line of the app-lock list screen (kind 1): a tap opens the search overlay
 * (AppListFragment2) over the pages; Back closes it again.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public TouchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        AppLockListActivityTQC activity = (AppLockListActivityTQC) this.owner;
        ((FrameLayout) activity.binding.overlayFrame).setVisibility(View.VISIBLE);
        AppListFragment2 overlay = activity.overlayFragment;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (overlay.isAdded()) {
            transaction.show(overlay);
        } else {
            transaction.replace(((FrameLayout) activity.binding.overlayFrame).getId(), overlay, AppListFragment2.class.getSimpleName());
        }
        transaction.commit();
        return true;
    }
}
