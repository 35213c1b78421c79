package app.intruder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.zalravex.solution.phone.clean.applocktqc.activity.LockActivityTQC;

import java.util.List;

import app.applock.ui.PasscodeFragment;
import app.applock.ui.PasscodeRunnable;
import app.applock.ui.PatternLockFragment;
import app.applock2.DelayedLockAction;
import app.applock2.LockOverlayView;
import prefs.AppPrefs;

/**
 * Listens to a pattern grid; the tag says whose grid it is and so what a finished pattern means:
 * 0 the app's own lock screen (payload LockActivityTQC) and 3 the overlay over a locked app
 * (payload LockOverlayView) check it against the stored code; 2 the setup wizard (PasscodeFragment)
 * and 1 the change-lock screen (PatternLockFragment) take a new pattern drawn twice and store it.
 * The lock code, PIN or pattern, lives in default_pass_code; is_pass_code_sssss says which.
 */
public final class IdentifiedPayload implements PatternLockViewListener {
    public final int tag;
    public final Object payload;
    /** The new pattern as first drawn (tags 1 and 2), until it is confirmed. */
    public String firstPattern;

    public IdentifiedPayload(Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onComplete(List<PatternLockView.Dot> pattern) {
        String drawn = patternString(pattern);
        Handler handler = new Handler(Looper.getMainLooper());
        switch (this.tag) {
            case 0: {
                LockActivityTQC activity = (LockActivityTQC) this.payload;
                if (isStoredCode(activity, drawn)) {
                    // Step 1: success, open the app-lock list and close.
                    handler.post(new LockActionRunnable(activity, 1));
                } else {
                    LockActivityTQC.handleFailedAttempt(activity);
                    // Default step: clear the grid.
                    handler.postDelayed(new LockActionRunnable(activity, 3), 500L);
                }
                return;
            }
            case 3: {
                LockOverlayView overlay = (LockOverlayView) this.payload;
                if (isStoredCode(overlay.getContext(), drawn)) {
                    handler.post(new DelayedLockAction(overlay, 0));
                } else {
                    overlay.onWrongAttempt();
                    handler.postDelayed(new DelayedLockAction(overlay, 1), 500L);
                }
                return;
            }
            case 2: {
                PasscodeFragment fragment = (PasscodeFragment) this.payload;
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                if (!fragment.isConfirming) {
                    this.firstPattern = drawn;
                    // Default step: switch the screen to "confirm" and clear the grid.
                    handler.post(new PasscodeRunnable(fragment, 3));
                } else if (drawn.equals(this.firstPattern)) {
                    savePattern(context, drawn);
                    // Step 1: tell the wizard that setup is done.
                    handler.post(new PasscodeRunnable(fragment, 1));
                } else {
                    Toast.makeText(context, context.getString(2131952658), Toast.LENGTH_SHORT).show();
                    handler.postDelayed(new PasscodeRunnable(fragment, 0), 500L);
                }
                return;
            }
            default: {
                PatternLockFragment fragment = (PatternLockFragment) this.payload;
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                if (!fragment.confirming) {
                    this.firstPattern = drawn;
                    fragment.confirming = true;
                    fragment.updateUi();
                    ((PatternLockView) fragment.binding.patternLockView).clearPattern();
                    if (fragment.callback != null) {
                        fragment.callback.applyPinButtonTheme();
                    }
                } else if (drawn.equals(this.firstPattern)) {
                    savePattern(context, drawn);
                    if (fragment.callback != null) {
                        fragment.callback.applyPinSuccess();
                    }
                } else {
                    Toast.makeText(context, context.getString(2131952658), Toast.LENGTH_SHORT).show();
                    ((PatternLockView) fragment.binding.patternLockView).clearPattern();
                }
                return;
            }
        }
    }

    /** Whether the entry equals the stored lock code (never, when none is stored). */
    public static boolean isStoredCode(Context context, String entry) {
        String stored = AppPrefs.getString(context, "default_pass_code", null);
        return stored != null && stored.equals(entry);
    }

    /** The pattern becomes the lock code; the lock screens show the grid from now on. */
    public static void savePattern(Context context, String pattern) {
        AppPrefs.putString(context, "default_pass_code", pattern);
        AppPrefs.putBoolean(context, "is_pass_code_sssss", false);
    }

    /** The pattern as the string of its dot ids, as the library writes it for the drawing view. */
    private static String patternString(List<PatternLockView.Dot> pattern) {
        StringBuilder builder = new StringBuilder();
        if (pattern != null) {
            for (PatternLockView.Dot dot : pattern) {
                builder.append(dot.getId());
            }
        }
        return builder.toString();
    }
}
