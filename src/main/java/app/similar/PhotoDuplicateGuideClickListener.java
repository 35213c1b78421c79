/*
 * Handles clicks on the duplicate-photo guide screen, with the mode given at construction choosing
 * the action. Mode 0 closes the guide. Any other mode checks all-files access through
 * PermissionHelper, then either opens PrineViaActivityTQC and closes the guide, or asks for access
 * and leaves the guide open.
 */
package app.similar;

import x8.h_2;
import android.content.Intent;
import android.view.View;

import app.permission.PermissionHelper;

import com.zalravex.solution.phone.clean.simipicturetqc.activity.PhotoDuplicateGuideActivityTQC;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoDuplicateGuideClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 takes the permission path.
     */
    public final int mode;
    public final PhotoDuplicateGuideActivityTQC activity;


    public PhotoDuplicateGuideClickListener(PhotoDuplicateGuideActivityTQC activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoDuplicateGuideActivityTQC activity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    int i = PhotoDuplicateGuideActivityTQC.DEFAULT_STATE;
                    h_2.h(activity, "this$0");
                    activity.finish();
                    return;
                }
            default:
                {
                    int i = PhotoDuplicateGuideActivityTQC.DEFAULT_STATE;
                    h_2.h(activity, "this$0");
                    if (PermissionHelper.hasAllFilesAccess(activity)) {
                        activity.startActivity(new Intent(activity, PrineViaActivityTQC.class));
                        // Finishing after startActivity takes the guide off the back stack, so
                        // going back from the next screen does not return here.
                        activity.finish();
                    } else {
                        // 1234 is the request code that the permission result will carry; the
                        // guide stays open so that its onActivityResult receives it.
                        PermissionHelper.requestAllFilesAccess(activity, 1234);
                    }
                    return;
                }
        }
    }
}
