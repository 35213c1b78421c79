/*
 * Handles the two clicks on the hide guide screen, chosen by the action code fixed at
 * construction. Action 0 just closes the guide. Any other action records in the "phoneclean"
 * preferences that the guide was shown, opens the password set screen with a mode that depends on
 * storage permission, and then closes the guide.
 */
package app.elviza;

import android.content.Context;
import android.view.View;

import launcher.ActivityLauncher;
import config.PermissionChecker;
import com.zalravex.solution.phone.clean.elviza.activity.ElviZaGuideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.ElviZaPassWordSetActivityTQC;
import kotlin.jvm.internal.Intrinsics;

public final class ElviZaGuideClickListener implements View.OnClickListener {
    /**
     * 0 selects the close button; every other value runs the continue path.
     */
    public final int action;
    public final ElviZaGuideActivityTQC activity;

    public ElviZaGuideClickListener(ElviZaGuideActivityTQC elviZaGuideActivityTQC, int i) {
        this.action = i;
        this.activity = elviZaGuideActivityTQC;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ElviZaGuideActivityTQC activity = this.activity;
        switch (i) {
            case 0:
                int i2 = ElviZaGuideActivityTQC.REQUEST_CODE;
                // Intrinsics.checkNotNullParameter throws if activity is null, so a listener built
                // without an activity fails on click.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                int i3 = ElviZaGuideActivityTQC.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Remember that the guide has been shown
                applicationContext.getSharedPreferences("phoneclean", 0).edit().putBoolean("photo_hide_guide_show", true).apply();
                // The mode given to the password set screen is 3 when storage permission is held
                // and 0 when it is not.
                if (PermissionChecker.hasStoragePermission(activity)) {
                    int i4 = ElviZaPassWordSetActivityTQC.DEFAULT_MODE;
                    ActivityLauncher.launchPasswordSet(activity, 3);
                } else {
                    int i5 = ElviZaPassWordSetActivityTQC.DEFAULT_MODE;
                    ActivityLauncher.launchPasswordSet(activity, 0);
                }
                // Finishing after the launch takes the guide off the back stack, so pressing back
                // on the password screen does not return here.
                activity.finish();
                break;
        }
    }
}
