/*
 * Lazily supplies values for AppLockListActivityTQC by selector: 0 picks the tab type from the
 * launching intent, and any other value builds a PagerFragmentAdapter over the activity's
 * pageFragments.
 */
package app.intruder;

import kotlin.Lazy;
import com.zalravex.solution.phone.clean.applocktqc.activity.AppLockListActivityTQC;

import app.lock.ui.AppTab;
import app.lock.ui.PagerFragmentAdapter;

public final class LockTypeProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final AppLockListActivityTQC activity;

    public LockTypeProvider(AppLockListActivityTQC appLockListActivityTQC, int i) {
        super(0);
        this.type = i;
        this.activity = appLockListActivityTQC;
    }

    @Override
    public final Object invoke() {
        AppLockListActivityTQC appLockListActivityTQC = this.activity;
        switch (this.type) {
            case 0:
                // A missing "tag_app_lock_type" extra reads as 0 and gives AppTab.APP; any other
                // stored value, such as 1, gives AppTab.NOTIFICATION.
                if (appLockListActivityTQC.getIntent().getIntExtra("tag_app_lock_type", 0) == 0) {
                    return AppTab.APP;
                }
                return AppTab.NOTIFICATION;
            default:
                return new PagerFragmentAdapter(appLockListActivityTQC.pageFragments, appLockListActivityTQC);
        }
    }
}
