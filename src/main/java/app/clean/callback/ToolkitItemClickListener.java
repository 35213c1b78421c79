/*
 * Item-click handler for the toolkit screen's lists, with the position given at construction
 * choosing the list: 0 recent files, 1 shortcuts, 2 tools, and any other value the secondary list.
 * Each branch ignores rows at or beyond its list's size. It then reads the clicked item's icon id
 * from LanguageTag.index, and for ids it knows it usually logs an analytics event and opens a
 * feature screen, or first asks for a permission that screen needs. The FirebaseAnalytics instance
 * is shared through PermissionHelper and created on first use. Icon ids not listed here do
 * nothing.
 */
package app.clean.callback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.activity.ToolkitActivityTQC;
import com.zalravex.solution.phone.clean.activity.WifiSecurityActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.LockActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.StepActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryInformationActivityTQC;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.ElviZaGuideActivityTQC;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import language.LanguageTag;
import app.permission.PermissionHelper;
import config.PermissionChecker;
import app.context.AppContext;
import kotlin.jvm.internal.Intrinsics;
import launcher.ActivityLauncher;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import search.FileRecord;
import prefs.AppPrefs;
import pub.devrel.easypermissions.EasyPermissions;

public final class ToolkitItemClickListener implements OnItemClickListener {
	public final int position;

	public ToolkitItemClickListener(ToolkitActivityTQC toolkitActivityTQC, int i) {
		this.position = i;
		this.activity = toolkitActivityTQC;
	}

	public final ToolkitActivityTQC activity;

	@Override
	public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		int i = this.position;
		// editor stays null. It serves only as the fallback value for AppPrefs.editor when the
		// package preferences come back null.
		SharedPreferences.Editor editor = null;
		ToolkitActivityTQC activity = this.activity;
		switch (i) {
			case 0: {
				int defaultValue = ToolkitActivityTQC.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(view, "view");
				ArrayList items = activity.recentItems;
				// A row index at or beyond the list size skips to the final break and does
				// nothing.
				if (position < items.size()) {
					if (!PermissionHelper.hasAllFilesAccess(activity)) {
						// The request code is row + 1534; for example, row 2 gives 1536, which
						// onActivityResult turns back into the row.
						PermissionHelper.requestAllFilesAccess(activity, position + 1534);
						break;
					} else {
						// When all-files access is already granted, the record at that row opens
						// directly.
						activity.openSpecificInfo((FileRecord) items.get(position));
						break;
					}
				}
				break;
			}
			case 1: {
				int defaultValue = ToolkitActivityTQC.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(view, "view");
				ArrayList items = activity.shortcutItems;
				if (position < items.size()) {
					// The icon id stored in index is what identifies the tapped shortcut.
					int icon = ((LanguageTag) items.get(position)).index;
					if (icon == 2131231246) {
						// The screen opens before logging, and the logging is wrapped in its own
						// try block, so an analytics failure cannot stop it.
						BatteryInformationActivityTQC.open(activity);
						try {
							// The analytics instance is created once from the application context
							// and then reused. An OutOfMemoryError clears it so the next click
							// creates it again. Any other exception only prints its trace.
							if (PermissionHelper.analytics == null) {
								PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
								PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
							}
							FirebaseAnalytics analytics = PermissionHelper.analytics;
							Intrinsics.checkNotNull(analytics);
							analytics.logEvent("battery_information_click", new Bundle());
						} catch (Exception e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e) {
							PermissionHelper.analytics = null;
						}
					} else if (icon == 2131231245) {
						// This shortcut only shows a toast, and duration 0 is Toast.LENGTH_SHORT.
						Toast.makeText(activity, activity.getString(2131951643), 0).show();
						try {
							if (PermissionHelper.analytics == null) {
								PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
								PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
							}
							FirebaseAnalytics analytics = PermissionHelper.analytics;
							Intrinsics.checkNotNull(analytics);
							analytics.logEvent("battery_charge_info", new Bundle());
						} catch (Exception e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e) {
							PermissionHelper.analytics = null;
						}
					}
				}
				break;
			}
			case 2: {
				int defaultValue = ToolkitActivityTQC.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(view, "view");
				ArrayList items = activity.toolItems;
				if (position < items.size()) {
					int icon = ((LanguageTag) items.get(position)).index;
					// The event is logged before the permission check, so it is recorded even when
					// access is still missing.
					if (icon == 2131231247) {
						try {
							if (PermissionHelper.analytics == null) {
								PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
								PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
							}
							FirebaseAnalytics analytics = PermissionHelper.analytics;
							Intrinsics.checkNotNull(analytics);
							analytics.logEvent("large_fire", new Bundle());
						} catch (Exception e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e) {
							PermissionHelper.analytics = null;
						}
						if (!PermissionHelper.hasAllFilesAccess(activity)) {
							// Tool rows use offset 1234 and recent rows use 1534, so the two
							// request-code ranges stay apart while rows stay under 300. For
							// example, row 1 gives 1235.
							PermissionHelper.requestAllFilesAccess(activity, position + 1234);
							break;
						} else {
							activity.startActivity(new Intent(activity, BigFileActivityTQC.class));
							break;
						}
					} else if (icon == 2131231267) {
						// This tool goes through the same all-files permission gate and offset but
						// logs no event first.
						if (!PermissionHelper.hasAllFilesAccess(activity)) {
							PermissionHelper.requestAllFilesAccess(activity, position + 1234);
							break;
						} else {
							activity.startActivity(new Intent(activity, PrineViaActivityTQC.class));
							break;
						}
					}
				}
				break;
			}
			default: {
				int defaultValue = ToolkitActivityTQC.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(view, "view");
				ArrayList items = activity.secondaryItems;
				if (position < items.size()) {
					int icon = ((LanguageTag) items.get(position)).index;
					if (icon == 2131231322) {
						try {
							if (PermissionHelper.analytics == null) {
								PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
								PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
							}
							FirebaseAnalytics analytics = PermissionHelper.analytics;
							Intrinsics.checkNotNull(analytics);
							analytics.logEvent("hide_notify", new Bundle());
						} catch (Exception e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e) {
							PermissionHelper.analytics = null;
						}
						// Without an enabled notification listener, the guide screen opens with
						// the extra from=toolkit. Otherwise the organizer list opens directly.
						if (!PermissionHelper.isNotificationListenerEnabled(activity)) {
							Handler handler = NotificationGuideActivityTQC.mainHandler;
							Intent intent = new Intent(activity, NotificationGuideActivityTQC.class);
							intent.putExtra("from", "toolkit");
							activity.startActivity(intent);
							break;
						} else {
							activity.startActivity(new Intent(activity, ListNotificationOrganizerActivityTQC.class));
							break;
						}
					} else if (icon == 2131231370) {
						try {
							if (PermissionHelper.analytics == null) {
								PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
								PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
							}
							FirebaseAnalytics analytics = PermissionHelper.analytics;
							Intrinsics.checkNotNull(analytics);
							analytics.logEvent("wifi_problem", new Bundle());
						} catch (Exception e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e) {
							PermissionHelper.analytics = null;
						}
						// The Wi-Fi screen opens only when fine location is granted. Otherwise it is
						// requested with request code 101.
						if (EasyPermissions.hasPermissions(activity, "android.permission.ACCESS_FINE_LOCATION")) {
							activity.startActivity(new Intent(activity, WifiSecurityActivityTQC.class));
							break;
						} else {
							EasyPermissions.requestPermissions(activity, "need", 101, "android.permission.ACCESS_FINE_LOCATION");
							break;
						}
					} else if (icon == 2131231239) {
						try {
							if (PermissionHelper.analytics == null) {
								PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
								PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
							}
							FirebaseAnalytics analytics = PermissionHelper.analytics;
							Intrinsics.checkNotNull(analytics);
							analytics.logEvent("app_lock", new Bundle());
						} catch (Exception e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e) {
							PermissionHelper.analytics = null;
						}
						// The setup step screen is the default. It is replaced by the lock screen,
						// flagged as opened from the app, only when tag_is_setup is true in the
						// package-named preferences, where it defaults to false.
						Intent intent = new Intent(activity, StepActivityTQC.class);
						SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
						// These preferences overwrite the static AppPrefs fields, so later readers
						// of AppPrefs see this file.
						AppPrefs.prefs = sharedPreferences;
						AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : editor;
						SharedPreferences prefs = AppPrefs.prefs;
						Intrinsics.checkNotNull(prefs);
						if (prefs.getBoolean("tag_is_setup", false)) {
							boolean destroyed = LockActivityTQC.activityDestroyed;
							intent = new Intent(activity, LockActivityTQC.class);
							intent.putExtra("IS_FROM_APP", true);
						}
						activity.startActivity(intent);
						break;
					} else if (icon == 2131231288) {
						try {
							if (PermissionHelper.analytics == null) {
								PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
								PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.get());
							}
							FirebaseAnalytics analytics = PermissionHelper.analytics;
							Intrinsics.checkNotNull(analytics);
							// This item logs the same event name as the notification item above,
							// so analytics records the two under one name.
							analytics.logEvent("hide_notify", new Bundle());
						} catch (Exception e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e) {
							PermissionHelper.analytics = null;
						}
						// When PermissionChecker reports the permission, ActivityLauncher.start is
						// called with 3. Otherwise its guide screen opens.
						if (PermissionChecker.hasPermission(activity)) {
							ActivityLauncher.start(activity, 3);
							break;
						} else {
							activity.startActivity(new Intent(activity, ElviZaGuideActivityTQC.class));
							break;
						}
					}
				}
				break;
			}
		}
	}
}
