/*
 * Runnable with four modes. Modes 0 to 2 block their thread until a permission is granted and then
 * launch a follow-up coroutine on the main dispatcher; mode 0 waits for overlay permission and
 * opens the recommend screen. Mode 1 loops while isXiaomi holds, and mode 2 needs overlay first
 * and then waits for usage access. Any other mode only swaps in a new executor running
 * overlayCallback. The sleeping modes would freeze the UI on the main thread, and checked
 * exceptions from sleep leave through rethrow.
 */
package app.applock.permission;

import kotlinx.coroutines.Dispatchers;
import app.permission.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PermissionPollTask implements Runnable {
    public final int mode;
    public final AppLockSettingsFragment owner;

    public PermissionPollTask(AppLockSettingsFragment appLockSettingsFragment, int i) {
        this.mode = i;
        this.owner = appLockSettingsFragment;
    }

    @Override
    public final void run() {
        // run cannot declare InterruptedException, so the whole body is wrapped and any throwable
        // is passed out unchanged.
        try {
            int mode = this.mode;
            AppLockSettingsFragment appLockSettingsFragment = this.owner;
            switch (mode) {
                case 0: {
                    boolean z = AppLockSettingsFragment.isXiaomi;
                    Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                    FragmentActivity activity2 = appLockSettingsFragment.getActivity();
                    // A detached fragment ends the task at once; activity2 is read once, so the
                    // loop keeps checking that same activity.
                    if (activity2 != null) {
                        // Below API 23 the loop exits at once. Otherwise it has no upper bound: it
                        // ends only on a grant or on an interrupt, and shutdown on its executor
                        // does not interrupt it.
                        while (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity2)) {
                            Thread.sleep(200L);
                        }
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The new scope on Main lets OpenRecommendCoroutine start activities, and
                        // this thread returns right after the launch.
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenRecommendCoroutine(appLockSettingsFragment, null));
                    }
                    return;
                }
                case 1: {
                    boolean z2 = AppLockSettingsFragment.isXiaomi;
                    Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                    if (appLockSettingsFragment.getActivity() != null) {
                        // Loops as long as isXiaomi holds. The activity is re-read on each pass,
                        // so detaching stops the launch but not the loop. Every pass that finds
                        // permission granted launches LaunchAppLockWithPermissionContinuation again.
                        while (AppLockSettingsFragment.isXiaomi) {
                            FragmentActivity activity3 = appLockSettingsFragment.getActivity();
                            if (activity3 != null
                                    && (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(activity3))) {
                                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchAppLockWithPermissionContinuation(appLockSettingsFragment, null));
                            }
                            // Every pass, granted or not, ends with a 200 ms sleep, which sets the
                            // rate of both the checks and the relaunches.
                            Thread.sleep(200L);
                        }
                    }
                    return;
                }
                case 2: {
                    boolean z3 = AppLockSettingsFragment.isXiaomi;
                    Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                    FragmentActivity activity4 = appLockSettingsFragment.getActivity();
                    // If overlay permission is still missing on API 23 and up, mode 2 ends without
                    // waiting. Only with overlay in place does it wait for usage access.
                    if (activity4 != null && (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(activity4))) {
                        // Usage access is checked every 200 ms against the activity read once
                        // above, with no upper bound.
                        while (!PermissionHelper.hasUsageStatsPermission(activity4)) {
                            Thread.sleep(200L);
                        }
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchAppLockContinuation(appLockSettingsFragment, null));
                    }
                    return;
                }
                default: {
                    boolean z4 = AppLockSettingsFragment.isXiaomi;
                    Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                    // SwitchCheckListener posts this mode to the main looper 2000 ms after opening
                    // the MIUI editor. It does not wait itself: it shuts the old executor down and
                    // submits overlayCallback to a new single-thread one.
                    ExecutorService executorService = appLockSettingsFragment.executor;
                    if (executorService != null) {
                        executorService.shutdown();
                    }
                    ExecutorService executorService2 = Executors.newSingleThreadExecutor();
                    appLockSettingsFragment.executor = executorService2;
                    if (executorService2 != null) {
                        executorService2.submit(appLockSettingsFragment.overlayCallback);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
