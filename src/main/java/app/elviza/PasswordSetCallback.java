package app.elviza;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import callback.PasswordCallback;
import com.zalravex.solution.phone.clean.elviza.activity.ElviZaPassWordSetActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.view.PatternLockViewTQC;

import java.util.List;

import storage.PasswordPrefs;

/**
 * Pairs the setup activity with an action selector for PasswordCallback. Action 1 creates a
 * pattern: the first drawing is kept and must be drawn again, then it is saved as password kind 0.
 * Action 0 checks a drawing against the saved pattern. Either success opens the vault, the same way
 * the number board does for a PIN.
 */
public final class PasswordSetCallback implements PasswordCallback {
    public final int action;
    public final ElviZaPassWordSetActivityTQC activity;

    public PasswordSetCallback(ElviZaPassWordSetActivityTQC elviZaPassWordSetActivityTQC, int i) {
        this.action = i;
        this.activity = elviZaPassWordSetActivityTQC;
    }

    @Override
    public final void onPatternDetected(List<Integer> pattern) {
        StringBuilder drawn = new StringBuilder();
        for (Integer cell : pattern) {
            drawn.append(cell);
        }
        String password = drawn.toString();
        ElviZaPassWordSetActivityTQC activity = this.activity;
        if (this.action == 1) {
            if (activity.savedPassword == null) {
                // First drawing: remember it and ask for it once more.
                activity.savedPassword = password;
                activity.titleView.setText(2131951735);
                activity.subtitleView.setText(2131951734);
                activity.forgotPasswordView.setVisibility(View.VISIBLE);
                activity.hasError = true;
                activity.handler.postDelayed(activity.hintRunnable, 300L);
                return;
            }
            if (password.equals(activity.savedPassword)) {
                activity.passwordState = 0;
                PasswordPrefs.savePassword(activity, 0, password);
                activity.getSharedPreferences("phoneclean", Context.MODE_PRIVATE).edit()
                        .putBoolean("elviza_pwd_comple", true).apply();
                if (activity.target == 1) {
                    Toast.makeText(activity, 2131952357, Toast.LENGTH_SHORT).show();
                }
                openVault(true);
                return;
            }
        } else if (password.equals(PasswordPrefs.getPassword(activity, 0))) {
            openVault(false);
            return;
        }
        // Wrong drawing: red pattern, shake and a short vibration, then the pad clears.
        PatternLockViewTQC patternLockView = activity.patternLockView;
        patternLockView.displayMode = 1;
        patternLockView.invalidate();
        activity.subtitleView.setText(2131952435);
        activity.shake();
        activity.scheduleReset(100L);
        activity.handler.postDelayed(activity.hintRunnable, 800L);
    }

    @Override
    public final void onPatternCleared() {
    }

    private void openVault(boolean created) {
        ElviZaPassWordSetActivityTQC activity = this.activity;
        activity.startActivity(new Intent(activity, PhotoTQCHideActivityTQC.class));
        if (created) {
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1);
        }
        activity.finish();
    }
}
