package tasks;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionHelper;
import app.permission.PermissionType;

/**
 * Posted just after the all-files access page was opened (kind 2): shows the guide for that access
 * over the settings page, whose check handler then polls until the access is granted.
 */
public final class ActivityRefreshTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRefreshTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2 && this.activity instanceof FragmentActivity) {
            PermissionHelper.launchPermissionGuide((FragmentActivity) this.activity, PermissionType.File);
        }
    }
}
