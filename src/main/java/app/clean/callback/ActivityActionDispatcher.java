package app.clean.callback;

import kotlinx.coroutines.BuildersKt;

import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC;
import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;
import app.permission.PermissionActions;
import app.view.AppListReloadJob;
import app.view.AppListRebindJob;
import app.view.FindAppPositionJob;

/**
 * Routes each PermissionActions call to the screen chosen by kind. Kind 0 is
 * AppManagerActivityTQC, 1 is AppPermissionActivityTQC, and any other value is ListAppActiveTQC.
 */
public final class ActivityActionDispatcher implements PermissionActions {
    public final int kind;
    public final BaseAdActivity target;

    /**
     * target must be the activity type that kind selects. Every method casts it, and a mismatch
     * throws ClassCastException on the first call.
     */
    public ActivityActionDispatcher(BaseAdActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts the screen's refresh job on its uiScope.
     */
    public final void runReload() {
        switch (this.kind) {
            case 0: {
                final AppManagerActivityTQC activity = (AppManagerActivityTQC) this.target;
                BuildersKt.launch$default(activity.uiScope, null, null, new RefreshAppListCoroutine(activity, null), 3, null);
                break;


            }
            case 1: {
                final AppPermissionActivityTQC activity = (AppPermissionActivityTQC) this.target;
                BuildersKt.launch$default(activity.uiScope, null, null, new RefreshPermissionsCoroutine(activity, null), 3, null);
                break;


            }
            default: {
                final ListAppActiveTQC activity = (ListAppActiveTQC) this.target;
                BuildersKt.launch$default(activity.uiScope, null, null, new AppListRebindJob(activity, null), 3, null);
                break;


            }
        }
    }

    /**
     * The search job starts on the target's ioScope, while reload and load start on its uiScope.
     */
    public final void runSearch(final String packageName) {
        switch (this.kind) {
            case 0: {
                final AppManagerActivityTQC activity = (AppManagerActivityTQC) this.target;
                BuildersKt.launch$default(activity.ioScope, null, null, new FindAppIndexCoroutine(activity, packageName, null), 3, null);
                break;


            }
            case 1: {
                final AppPermissionActivityTQC activity = (AppPermissionActivityTQC) this.target;
                BuildersKt.launch$default(activity.ioScope, null, null, new FindPermissionIndexCoroutine(packageName, activity, null), 3, null);
                break;


            }
            default: {
                final ListAppActiveTQC activity = (ListAppActiveTQC) this.target;
                BuildersKt.launch$default(activity.ioScope, null, null, new FindAppPositionJob(packageName, activity, null), 3, null);
                break;


            }
        }
    }

    /**
     * Uses the same routing as runReload, but starts each screen's load job.
     */
    public final void runLoad() {
        switch (this.kind) {
            case 0: {
                final AppManagerActivityTQC activity = (AppManagerActivityTQC) this.target;
                BuildersKt.launch$default(activity.uiScope, null, null, new ReloadAppListCoroutine(activity, null), 3, null);
                break;


            }
            case 1: {
                final AppPermissionActivityTQC activity = (AppPermissionActivityTQC) this.target;
                BuildersKt.launch$default(activity.uiScope, null, null, new ReloadPermissionsCoroutine(activity, null), 3, null);
                break;


            }
            default: {
                final ListAppActiveTQC activity = (ListAppActiveTQC) this.target;
                BuildersKt.launch$default(activity.uiScope, null, null, new AppListReloadJob(activity, null), 3, null);
                break;


            }
        }
    }
}
