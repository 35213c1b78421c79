/*
 * Routes taps on the lists of a CleanToolsFragment to tool screens. The category chosen at
 * construction picks the list that a tapped position indexes into: 0 is appItems, 1 is
 * featureItems, 2 is toolItems, and any other value is extraItems. Each handler first drops
 * positions at or past the list end and taps while the fragment has no context, then reads the
 * item's index to pick an action. Most actions log a Firebase event through the analytics instance
 * cached in PermissionHelper. They then either start an activity or, when a permission or access
 * grant is missing, request it and stop.
 */
package app.clean.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.activity.WifiSecurityActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.LockActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.StepActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryInformationActivityTQC;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.ElviZaGuideActivityTQC;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PhotoDuplicateGuideActivityTQC;

import app.context.AppContext;
import launcher.ActivityLauncher;
import config.PermissionChecker;
import prefs.AppPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import language.LanguageTag;
import search.FileRecord;
import app.permission.PermissionHelper;
import pub.devrel.easypermissions.EasyPermissions;

public final class ItemClickListener implements OnItemClickListener {
    /**
     * Selects the handler in onItemClick; it is fixed for the life of the listener, so one
     * listener serves one list.
     */
    public final int category;

    public final CleanToolsFragment owner;

    /**
     * Keeps the fragment whose lists, context and navigation every handler uses.
     */
    public ItemClickListener(CleanToolsFragment toolsFragment, int value) {
        this.category = value;
        this.owner = toolsFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> ItemAdapter, View view, int i) {
        // Any category other than 0, 1 or 2 falls to privacyItems, so that branch is the default.
        switch (this.category) {
            case 0:
                AppItems(ItemAdapter, view, i);
                break;
            case 1:
                power(ItemAdapter, view, i);
                break;
            case 2:
                largeFile(ItemAdapter, view, i);
                break;
            default:
                privacyItems(ItemAdapter, view, i);
                break;
        }
    }

    private void AppItems(BaseQuickAdapter<?, ?> ItemAdapter, View view, int i) {
        CleanToolsFragment rvone = this.owner;
        int ignored = CleanToolsFragment.CONST_ZERO;
        // The upper-bound check and the context check skip taps on stale positions and taps after
        // the fragment detaches, where requireContext would throw.
        if (i < rvone.appItems.size() && rvone.getContext() != null) {
            Context context = rvone.requireContext();
            // The record is opened only when all-files access is already granted; otherwise the
            // request is sent and the handler returns.
            if (!PermissionHelper.hasAllFilesAccess(context)) {
                FragmentActivity activity = rvone.requireActivity();
                // The request code carries the position with an offset. Position 2 gives 1536, and
                // CleanToolsFragment.onActivityResult subtracts 1534 to get the position back.
                PermissionHelper.requestAllFilesAccess(activity, i + 1534);
                return;
            }
            // The cast expects appItems to hold FileRecord entries at every position.
            rvone.openSpecificInfo((FileRecord) rvone.appItems.get(i));
        }
    }

    private void largeFile(BaseQuickAdapter<?, ?> ItemAdapter, View view, int i) {
        CleanToolsFragment rvone = this.owner;
        int ignored = CleanToolsFragment.CONST_ZERO;
        if (i < rvone.toolItems.size() && rvone.getContext() != null) {
            // The item's index is compared with fixed ids below; a tool matching neither does
            // nothing.
            int iconRes = ((LanguageTag) rvone.toolItems.get(i)).index;
            if (iconRes == 2131231247) {
                try {
                        	// The analytics instance is created lazily from the application
                        	// context and shared through PermissionHelper.analytics; an Exception
                        	// is only printed, so a logging failure does not stop the action that
                        	// follows.
                        	if (PermissionHelper.analytics == null) {
                    	PhoneCleanApplicationTQC phoneCleanApplicationTQC = PhoneCleanApplicationTQC.instance2;
                    	PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                    	}
                    FirebaseAnalytics firebaseAnalytics = PermissionHelper.analytics;
                    firebaseAnalytics.logEvent("large_fire", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError error) {
                    // On OutOfMemoryError the cached instance is cleared, so the next tap tries to
                    // create it again.
                    PermissionHelper.analytics = null;
                }
                // Logging runs before the access check, so the event is recorded even when the
                // big-file screen is not opened.
                Context context = rvone.requireContext();
                if (!PermissionHelper.hasAllFilesAccess(context)) {
                    FragmentActivity activity = rvone.requireActivity();
                    // The request code is the position plus 1234, so position 1 gives 1235.
                    PermissionHelper.requestAllFilesAccess(activity, i + 1234);
                    return;
                }
                rvone.startActivity(new Intent(rvone.requireContext(), BigFileActivityTQC.class));
            } else if (iconRes == 2131231267) {
                rvone.startActivity(new Intent(rvone.requireContext(), PhotoDuplicateGuideActivityTQC.class));
            }
        }
    }

	private void power(BaseQuickAdapter<?, ?> ItemAdapter, View view, int i) {
    CleanToolsFragment rvone = this.owner;
    int ignored = CleanToolsFragment.CONST_ZERO;
    // Same guard as the other handlers, applied to featureItems.
    if (i < rvone.featureItems.size() && rvone.getContext() != null) {
        int batteryInfoIcon = 2131231246;
        int iconRes = ((LanguageTag) rvone.featureItems.get(i)).index;
        // Both branches compare against the index read just above; items matching neither id do
        // nothing.
        if (iconRes == batteryInfoIcon) {
            BatteryInformationActivityTQC.Companion activityLauncher = BatteryInformationActivityTQC.launcher;
            Context context = rvone.requireContext();
            // Here the screen is launched before the event is logged, the reverse of the order in
            // the other handlers.
            activityLauncher.launch(context);
            try {
                if (PermissionHelper.analytics == null) {
                    PhoneCleanApplicationTQC phoneCleanApplicationTQC = PhoneCleanApplicationTQC.instance2;
                    PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                }
                FirebaseAnalytics firebaseAnalytics = PermissionHelper.analytics;
                firebaseAnalytics.logEvent("battery_information_click", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                PermissionHelper.analytics = null;
            }
        } else if (iconRes == 2131231245) {
            // This item only shows a short toast (duration 0) with a string resource and logs an
            // event; no screen is opened.
            Toast.makeText(rvone.requireContext(), rvone.getString(2131951643), 0).show();
            try {
                if (PermissionHelper.analytics == null) {
                    PhoneCleanApplicationTQC phoneCleanApplicationTQC2 = PhoneCleanApplicationTQC.instance2;
                    PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                }
                FirebaseAnalytics firebaseAnalytics2 = PermissionHelper.analytics;
                firebaseAnalytics2.logEvent("battery_charge_info", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                PermissionHelper.analytics = null;
            }
        }
    }
}
	private void privacyItems(BaseQuickAdapter<?, ?> ItemAdapter, View view, int i) {
    CleanToolsFragment rvone = this.owner;
    int ignored = CleanToolsFragment.CONST_ZERO;
    
    // 检查索引并获取菜单项
    if (i < rvone.extraItems.size() && rvone.getContext() != null) {
        int iIndex = ((LanguageTag) rvone.extraItems.get(i)).index;

        // 根据功能项索引处理不同功能
        if (iIndex == 2131231322) {
            try {
                if (PermissionHelper.analytics == null) {
                    PhoneCleanApplicationTQC phoneCleanApplicationTQC = PhoneCleanApplicationTQC.instance2;
                    PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                }
                FirebaseAnalytics firebaseAnalytics = PermissionHelper.analytics;
                firebaseAnalytics.logEvent("hide_notify", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                PermissionHelper.analytics = null;
            }
            Context context = rvone.requireContext();
            if (!PermissionHelper.isNotificationListenerEnabled(context)) {
                Handler handler = NotificationGuideActivityTQC.mainHandler;
                Object requireActivity = rvone.requireActivity();
                Intent intent = new Intent((Context) requireActivity, NotificationGuideActivityTQC.class);
                // The guide is started from the activity context with the extra from set to
                // toolkit.
                intent.putExtra("from", "toolkit");
                ((Context) requireActivity).startActivity(intent);
            } else {
                rvone.startActivity(new Intent(rvone.requireContext(), ListNotificationOrganizerActivityTQC.class));
            }
        } else if (iIndex == 2131231370) {
            try {
                if (PermissionHelper.analytics == null) {
                    PhoneCleanApplicationTQC phoneCleanApplicationTQC = PhoneCleanApplicationTQC.instance2;
                    PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                }
                FirebaseAnalytics firebaseAnalytics2 = PermissionHelper.analytics;
                firebaseAnalytics2.logEvent("wifi_problem", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                PermissionHelper.analytics = null;
            }
            // The Wi-Fi screen needs fine location permission. Without it, a request with code
            // 1536 and rationale text need is sent, and the screen is not opened on this tap.
            if (EasyPermissions.hasPermissions(rvone.requireContext(), "android.permission.ACCESS_FINE_LOCATION")) {
                rvone.startActivity(new Intent(rvone.requireContext(), WifiSecurityActivityTQC.class));
            } else {
                EasyPermissions.requestPermissions(rvone.requireActivity(), "need", 1536, "android.permission.ACCESS_FINE_LOCATION");
            }
        } else if (iIndex == 2131231239) {
            try {
                if (PermissionHelper.analytics == null) {
                    PhoneCleanApplicationTQC phoneCleanApplicationTQC = PhoneCleanApplicationTQC.instance2;
                    PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                }
                FirebaseAnalytics firebaseAnalytics3 = PermissionHelper.analytics;
                firebaseAnalytics3.logEvent("app_lock", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                PermissionHelper.analytics = null;
            }
            // The step screen is the default target; it is replaced by the lock screen only when
            // the stored tag_is_setup flag is true.
            Intent intent2 = new Intent(rvone.requireContext(), StepActivityTQC.class);
            Context context = rvone.requireContext();
            // On each tap the preferences file named after the package is loaded, and it and its
            // editor are stored in the shared AppPrefs fields before the flag is read.
            AppPrefs.prefs = context.getSharedPreferences(context.getPackageName(), 0);
            AppPrefs.editor = AppPrefs.prefs != null ? AppPrefs.prefs.edit() : null;

            // getBoolean defaults to false, so a missing key keeps the step screen as the target.
            if (AppPrefs.prefs.getBoolean("tag_is_setup", false)) {
                boolean lockDestroyed = LockActivityTQC.activityDestroyed;
                Context context2 = rvone.requireContext();
                intent2 = new Intent(context2, LockActivityTQC.class);
                intent2.putExtra("IS_FROM_APP", true);
            }
            rvone.startActivity(intent2);
        } else if (iIndex == 2131231288) {
            try {
                if (PermissionHelper.analytics == null) {
                    PhoneCleanApplicationTQC phoneCleanApplicationTQC = PhoneCleanApplicationTQC.instance2;
                    PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
                }
                FirebaseAnalytics firebaseAnalytics4 = PermissionHelper.analytics;
                firebaseAnalytics4.logEvent("hide_notify", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError error) {
                PermissionHelper.analytics = null;
            }
            Context context3 = rvone.requireContext();
            // With a password set, ActivityLauncher opens with mode 3; otherwise the guide
            // activity starts.
            if (PermissionChecker.isPasswordSet(context3)) {
                FragmentActivity activity2 = rvone.requireActivity();
                ActivityLauncher.launchWithMode(activity2, 3);
            } else {
                rvone.startActivity(new Intent(rvone.requireActivity(), ElviZaGuideActivityTQC.class));
            }
        }
    }
}
}
