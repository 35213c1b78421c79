/*
 * Shared click handler for two adapters, chosen by kind. Kind 0 treats the owner as
 * LanguageAdapter and starts the language selection coroutine on its IO scope. Any other kind
 * treats the owner as the lock AppListAdapter and forwards the click to its IndexedListener, whose
 * index picks one of three fragment types. Each fragment branch follows the same decision: do
 * nothing without a context or outside the APP tab; show AppLockSettingsFragment when the overlay
 * op is not granted; otherwise show AppLockConfirmFragment for a locked app, or launch a job for
 * an unlocked one.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import app.applock.permission.AppLockConfirmFragment;
import app.applock.permission.AppLockSettingsFragment;
import app.applock.ui.AppListFragment;
import app.applock.ui.AppListFragment2;
import app.applock.ui.AppLockSaveCoroutine;
import app.applock.ui.DeleteAppJob;
import app.applock.ui.DeleteAppJobRefresh;
import app.applock.ui.IndexedListener;
import app.applock.ui.LockedAppsFragment;
import app.applock.ui.NotifyItemChangedAction;
import app.lock.ui.AppItemListener;
import app.lock.ui.AppTab;
import app.lock.ui.AppListAdapter;
import app.permission.PermissionHelper;
import language.LanguageModelTQC;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 is for LanguageAdapter rows; any other value means the owner is app.lock.ui.AppListAdapter
     * and item is a lock AppInfoTQC, otherwise the casts below throw ClassCastException.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Adapter index captured at bind time, handed to the coroutine or to NotifyItemChangedAction.
     */
    public final int position;
    public final Object item;

    public ItemClickListener(RecyclerView.Adapter owner, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        RecyclerView.Adapter owner = this.owner;
        // Each branch reads only the fields captured when the listener was built, so a listener
        // made at bind time keeps acting on that bind's item.
        switch (kind) {
            case 0:
                LanguageAdapter adapter = (LanguageAdapter) owner;
                LanguageModelTQC language = (LanguageModelTQC) item;
                x8.h_2.h(adapter, "this$0");
                x8.h_2.h(language, "$location");
                // The click returns at once; the lookup and the flag changes happen on the
                // adapter's IO scope.
                BuildersKt.launch(adapter.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindSelectedItemContinuation(adapter, position, language, null));
                return;

            default:
                AppListAdapter adapter1 = (AppListAdapter) owner;
                AppInfoTQC appInfo = (AppInfoTQC) item;
                x8.h_2.h(adapter1, "this$0");
                x8.h_2.h(appInfo, "$appInfo");
                // With no listener attached, the click is ignored.
                AppItemListener clickListener = adapter1.owner;
                if (clickListener != null) {
                    // The listener must be an IndexedListener; its owner is cast to the fragment
                    // type that matches its index.
                    IndexedListener indexedListener = (IndexedListener) clickListener;
                    switch (indexedListener.index) {
                        case 0:
                            AppListFragment appListFragment = (AppListFragment) indexedListener.owner;
                            Context context = appListFragment.getContext();
                            // Clicks are ignored while the fragment has no context or its list is
                            // not showing AppTab.APP.
                            if (context != null && appListFragment.mode == AppTab.APP) {
                                // The overlay permission decides the path: if granted, lock
                                // handling follows; if missing, the settings fragment below opens.
                                if (PermissionHelper.isOverlayOpGranted(context)) {
                                    // An app that is already locked asks for confirmation in
                                    // AppLockConfirmFragment instead of launching a job.
                                    if (appInfo.isLocked()) {
                                        AppLockConfirmFragment appLockConfirmFragment = new AppLockConfirmFragment();
                                        appLockConfirmFragment.appInfo = appInfo;
                                        appLockConfirmFragment.show(appListFragment.getChildFragmentManager(), AppLockConfirmFragment.class.getSimpleName());
                                        return;
                                    }

                                    // An unlocked app launches DeleteAppJob with the app on the
                                    // fragment's UI scope.
                                    BuildersKt.launch(appListFragment.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAppJob(appInfo, null));
                                    return;
                                }

                                // The last argument 0 matches this listener index, so the callback
                                // can tell which fragment type it holds; the callback is handed to
                                // AppLockSettingsFragment together with the app.
                                NotifyItemChangedAction notifyItemChangedAction = new NotifyItemChangedAction(appListFragment, position, 0);
                                AppLockSettingsFragment appLockSettingsFragment = new AppLockSettingsFragment();
                                appLockSettingsFragment.appInfo = appInfo;
                                appLockSettingsFragment.callback = notifyItemChangedAction;
                                appLockSettingsFragment.show(appListFragment.getChildFragmentManager(), AppLockSettingsFragment.class.getSimpleName());
                                return;
                            }
                            // Falling through to here leaves the click without effect.
                            return;

                        case 1:
                            // Index 1 follows the same flow, using listSource for the tab check
                            // and DeleteAppJobRefresh as the job.
                            AppListFragment2 appListFragment2 = (AppListFragment2) indexedListener.owner;
                            Context context2 = appListFragment2.getContext();
                            if (context2 != null && appListFragment2.listSource == AppTab.APP) {
                                if (PermissionHelper.isOverlayOpGranted(context2)) {
                                    if (appInfo.isLocked()) {
                                        AppLockConfirmFragment appLockConfirmFragment2 = new AppLockConfirmFragment();
                                        appLockConfirmFragment2.appInfo = appInfo;
                                        appLockConfirmFragment2.show(appListFragment2.getChildFragmentManager(), AppLockConfirmFragment.class.getSimpleName());
                                        return;
                                    }

                                    BuildersKt.launch(appListFragment2.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAppJobRefresh(appInfo, null));
                                    return;
                                }

                                // Tag 1 marks this fragment type for NotifyItemChangedAction.
                                NotifyItemChangedAction notifyItemChangedAction2 = new NotifyItemChangedAction(appListFragment2, position, 1);
                                AppLockSettingsFragment appLockSettingsFragment2 = new AppLockSettingsFragment();
                                appLockSettingsFragment2.appInfo = appInfo;
                                appLockSettingsFragment2.callback = notifyItemChangedAction2;
                                appLockSettingsFragment2.show(appListFragment2.getChildFragmentManager(), AppLockSettingsFragment.class.getSimpleName());
                                return;
                            }
                            return;

                        default:
                            // Any index other than 0 or 1 is treated as LockedAppsFragment, which
                            // launches AppLockSaveCoroutine for an unlocked app.
                            LockedAppsFragment lockedAppsFragment = (LockedAppsFragment) indexedListener.owner;
                            Context context3 = lockedAppsFragment.getContext();
                            if (context3 != null && lockedAppsFragment.listSource == AppTab.APP) {
                                if (PermissionHelper.isOverlayOpGranted(context3)) {
                                    if (appInfo.isLocked()) {
                                        AppLockConfirmFragment appLockConfirmFragment3 = new AppLockConfirmFragment();
                                        appLockConfirmFragment3.appInfo = appInfo;
                                        appLockConfirmFragment3.show(lockedAppsFragment.getChildFragmentManager(), AppLockConfirmFragment.class.getSimpleName());
                                        return;
                                    }

                                    BuildersKt.launch(lockedAppsFragment.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppLockSaveCoroutine(appInfo, null));
                                    return;
                                }

                                // Tag 2 marks LockedAppsFragment for NotifyItemChangedAction.
                                NotifyItemChangedAction notifyItemChangedAction3 = new NotifyItemChangedAction(lockedAppsFragment, position, 2);
                                AppLockSettingsFragment appLockSettingsFragment3 = new AppLockSettingsFragment();
                                appLockSettingsFragment3.appInfo = appInfo;
                                appLockSettingsFragment3.callback = notifyItemChangedAction3;
                                appLockSettingsFragment3.show(lockedAppsFragment.getChildFragmentManager(), AppLockSettingsFragment.class.getSimpleName());
                                return;
                            }
                            return;
                    }
                }
        }
    }
}
