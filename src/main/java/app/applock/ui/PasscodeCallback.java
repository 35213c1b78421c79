package app.applock.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.passcode.ui.PasscodeController;
import app.passcode.ui.TextCallback;
import prefs.AppPrefs;

/**
 * Takes a new PIN typed twice on a PIN pad: the first full entry becomes the code the second must
 * match (the pad then checks it), the matching second entry is stored as default_pass_code with
 * is_pass_code_sssss = true, where the lock screens read it. Kind 0 serves the change-lock screen
 * (PatternLockFragment), kind 1 the setup wizard (PasscodeFragment).
 */
public final class PasscodeCallback implements TextCallback {
    public final BaseFragment fragment;
    public final PasscodeController controller;
    public final int kind;

    public PasscodeCallback(BaseFragment fragment, PasscodeController controller, int kind) {
        this.fragment = fragment;
        this.controller = controller;
        this.kind = kind;
    }

    /** The second entry did not match the first: the pad has cleared itself; say so. */
    @Override
    public final void onPrimary(String text) {
        Context context = this.fragment.getContext();
        if (context != null) {
            Toast.makeText(context, context.getString(2131952658), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSecondary(String text) {
    }

    /** A full entry that the pad accepted: the first one, or the matching confirmation. */
    @Override
    public final void onTertiary(String text) {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        if (this.kind == 0) {
            PatternLockFragment changeFragment = (PatternLockFragment) this.fragment;
            if (!changeFragment.confirming) {
                this.controller.expectedCode = text;
                this.controller.reset();
                changeFragment.confirming = true;
                changeFragment.updateUi();
                if (changeFragment.callback != null) {
                    changeFragment.callback.applyPinButtonTheme();
                }
            } else {
                savePin(context, text);
                if (changeFragment.callback != null) {
                    changeFragment.callback.applyPinSuccess();
                }
            }
        } else {
            PasscodeFragment setupFragment = (PasscodeFragment) this.fragment;
            Handler handler = new Handler(Looper.getMainLooper());
            if (!setupFragment.isConfirming) {
                this.controller.expectedCode = text;
                this.controller.reset();
                // Default step: switch the screen to "confirm".
                handler.post(new PasscodeRunnable(setupFragment, 3));
            } else {
                savePin(context, text);
                // Step 1: tell the wizard that setup is done.
                handler.post(new PasscodeRunnable(setupFragment, 1));
            }
        }
    }

    /** The PIN becomes the lock code; the lock screens show the PIN pad from now on. */
    public static void savePin(Context context, String pin) {
        AppPrefs.putString(context, "default_pass_code", pin);
        AppPrefs.putBoolean(context, "is_pass_code_sssss", true);
    }
}
