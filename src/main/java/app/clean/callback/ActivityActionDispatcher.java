/*
 * Routes three requests (reload, search by package name and load) to one of three screens chosen
 * by kind, launching one coroutine on that screen's scopes for each request. Kind 0 pairs with
 * AppManagerActivityTQC and kind 1 with AppPermissionActivityTQC. Every other value pairs with
 * ListAppActiveTQC. Each branch casts target, so target must be an instance of the class its kind
 * selects. Reload and load launch on uiScope. Search launches on ioScope and hands its result back
 * to uiScope through a second coroutine. The Job returned by each launch is discarded, so nothing
 * here can cancel or await the work.
 */
package app.clean.callback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC;
import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;
import app.permission.PermissionActions;
import app.view.AppListReloadJob;
import app.view.AppListRebindJob;
import app.view.FindAppPositionJob;

public final class ActivityActionDispatcher implements PermissionActions {
    /**
     * Picks the branch in every method and is fixed at construction, so one dispatcher always
     * serves the same screen type.
     */
    public final int kind;
    /**
     * Its runtime class must match kind, or the cast in the chosen branch throws
     * ClassCastException before anything is launched.
     */
    public final BaseAdActivity target;

    public ActivityActionDispatcher(BaseAdActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For kinds 0 and 1 the launched coroutine's only work is a call to updateVisibility on the
     * screen.
     */
    public final void runReload() {
        switch (this.kind) {
            case 0: {
                final AppManagerActivityTQC activity = (AppManagerActivityTQC) this.target;
                BuildersKt.launch(activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAppListCoroutine(activity, null));
                break;


            }
            case 1: {
                final AppPermissionActivityTQC activity = (AppPermissionActivityTQC) this.target;
                BuildersKt.launch(activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshPermissionsCoroutine(activity, null));
                break;


            }
            // Reached for kind 2, negative kinds or any value above 1; for example, kind 7 casts
            // target to ListAppActiveTQC.
            default: {
                final ListAppActiveTQC activity = (ListAppActiveTQC) this.target;
                BuildersKt.launch(activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppListRebindJob(activity, null));
                break;


            }
        }
    }

    /**
     * For kinds 0 and 1 the lookup finds packageName's position in AppSizeScanner.results and then
     * launches an insert notification for that position, which is -1 when the package is absent.
     */
    public final void runSearch(final String packageName) {
        switch (this.kind) {
            case 0: {
                final AppManagerActivityTQC activity = (AppManagerActivityTQC) this.target;
                BuildersKt.launch(activity.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindAppIndexCoroutine(activity, packageName, null));
                break;


            }
            case 1: {
                final AppPermissionActivityTQC activity = (AppPermissionActivityTQC) this.target;
                BuildersKt.launch(activity.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindPermissionIndexCoroutine(packageName, activity, null));
                break;


            }
            default: {
                final ListAppActiveTQC activity = (ListAppActiveTQC) this.target;
                BuildersKt.launch(activity.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindAppPositionJob(packageName, activity, null));
                break;


            }
        }
    }

    /**
     * Uses the same dispatch as runReload with different coroutines; for kinds 0 and 1 the work
     * shown is again a call to updateVisibility.
     */
    public final void runLoad() {
        switch (this.kind) {
            case 0: {
                final AppManagerActivityTQC activity = (AppManagerActivityTQC) this.target;
                BuildersKt.launch(activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadAppListCoroutine(activity, null));
                break;


            }
            case 1: {
                final AppPermissionActivityTQC activity = (AppPermissionActivityTQC) this.target;
                BuildersKt.launch(activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadPermissionsCoroutine(activity, null));
                break;


            }
            default: {
                final ListAppActiveTQC activity = (ListAppActiveTQC) this.target;
                BuildersKt.launch(activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppListReloadJob(activity, null));
                break;


            }
        }
    }
}
