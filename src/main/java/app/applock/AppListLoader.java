/*
 * Builds the app-lock Room database, then loads launcher apps from PackageManager into AppInfoTQC
 * entries and fills AppListManager's shared lists and map. A load only starts while
 * AppListManager.initialized is false, and loading-start and loading-finish coroutines are
 * launched on AppListManager.scope around it. Lock and hidden-notification flags come from the
 * stored LockedAppEntity rows. After that, while IntruderPhotoStore.pending is false, it notifies
 * the registered intruder screens, reloads the intruder photo files under photoLock, and notifies
 * the same screens again. AppLockApplication.onCreate launches it as a coroutine body.
 */
package app.applock;

import com.google.android.gms.internal.ads.Gu;
import x8.h_2;
import androidx.room.Room;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.guide.BaseCleanActivity;

import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderPreviewActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.db.AppDatabaseTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppTypeTQC;

import app.lockedapp.LockedAppEntity;

import app.intruder.IndexedCallback;
import app.intruder.IntruderLoadCoroutine;
import app.intruder.IntruderRefreshTaskB;
import app.intruder.IntruderRefreshTaskC;
import app.intruder.IntruderSyncCoroutine;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import applock.apps.AppListManager;
import applock.apps.AppListCallback;
import applock.apps.IntruderPhotoStore;
import repository.LoadingFinishCoroutine;
import repository.LoadingStartCoroutine;

import sorting.SortComparator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body taking two arguments (the receiver and a continuation); create builds a new
 * instance bound to the same application, so each launch has its own state.
 */
public final class AppListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Application context used for PackageManager queries, the Room builder and the cache
     * directory.
     */
    public final AppLockApplication $app;

    public AppListLoader(AppLockApplication application, Continuation continuation) {
        super(2, continuation);
        this.$app = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppListLoader(this.$app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create does not use obj, so invoke runs the body with Unit as its resume value and
        // ignores the receiver.
        return ((AppListLoader) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppInfoTQC appInfoTQC;
        String str;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        Context application = this.$app;
        // Each run builds a new database instance and replaces the shared static one before the
        // lock rows are read; allowMainThreadQueries lifts Room's check against synchronous
        // queries on the main thread.
        com.zalravex.solution.phone.clean.applocktqc.db.DbAppLockKt.dbAppLock = Room.databaseBuilder(application, AppDatabaseTQC.class, "lockapp.db").allowMainThreadQueries().build();
        AppListManager appListManager = AppListManager.INSTANCE;
        // initialized works as a busy flag: it is set before the scan and cleared at the end, so a
        // run that starts meanwhile skips the app scan and goes straight to the intruder photos.
        if (!AppListManager.initialized) {
            AppListManager.initialized = true;
            kotlinx.coroutines.CoroutineScope coroutineScope = AppListManager.scope;
            // The start signal is launched without waiting, so its work can overlap the scan
            // below.
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadingStartCoroutine(2, null));
            PackageManager packageManager = application.getPackageManager();
            String settingsPackage = AppListManager.getSettingsPackage(application);
            // Only activities that answer MAIN with the LAUNCHER category are queried, so apps
            // with no launcher entry never appear.
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> listQueryIntentActivities = packageManager.queryIntentActivities(intent, 0);
            // Collections.sort is stable, so this label order stays as the tie-break for entries
            // the later SortComparator pass treats as equal.
            Collections.sort(listQueryIntentActivities, new ResolveInfo.DisplayNameComparator(packageManager));
            AppDatabaseTQC appDatabaseTQC = com.zalravex.solution.phone.clean.applocktqc.db.DbAppLockKt.dbAppLock;
            if (appDatabaseTQC == null) {
                h_2.s("dbAppLock");
            }
            // All stored rows are read once and scanned linearly for each app below, so the cost
            // grows with apps times rows.
            List<LockedAppEntity> listA = appDatabaseTQC.lockedAppDao().getAll();
            // Between this clear and the addAll after the loop, readers of allApps see an empty
            // list, because new entries are first collected in a local list.
            AppListManager.allApps.clear();
            Iterable iterable = listQueryIntentActivities;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                appInfoTQC = null;
                // Any exception while reading one app, such as a package removed since the query,
                // drops only that app and the scan goes on.
                try {
                    String string = resolveInfo.activityInfo.applicationInfo.loadLabel(packageManager).toString();
                    String str2 = resolveInfo.activityInfo.packageName;
                    // Flag 4096 is PackageManager.GET_PERMISSIONS, which fills
                    // requestedPermissions for the permission check below.
                    PackageInfo packageInfo = packageManager.getPackageInfo(str2, 4096);
                    // An entry is built only when this test of the package name against the app's
                    // own package fails; otherwise appInfoTQC stays null and nothing is added.
                    if (!h_2.b(str2, application.getPackageName())) {
                        // Skip apps that request a permission to hide overlay windows
                        str = null;
                        // The permission scan only runs on API 31 and later; on older releases str
                        // stays null and the app is kept.
                        if (Build.VERSION.SDK_INT >= 31 && packageInfo.requestedPermissions != null) {
                            String[] strArr = packageInfo.requestedPermissions;
                            int i = 0;
                            // The first matching name ends the loop; either of the two permissions
                            // is enough to leave the app out.
                            while (i < strArr.length) {
                                if (h_2.b(strArr[i], "android.permission.HIDE_OVERLAY_WINDOWS") || h_2.b(strArr[i], "android.permission.HIDE_NON_SYSTEM_OVERLAY_WINDOWS")) {
                                    str = strArr[i];
                                    break;
                                }
                                i++;
                            }
                        }
                        if (str == null) {
                            Drawable drawableLoadIcon = resolveInfo.loadIcon(packageManager);
                            // The type passed here is set again by the branch below, and the lock
                            // and notification flags by the row scans after it.
                            AppInfoTQC appInfoTQC2 = new AppInfoTQC(string, str2, null, null, false, AppTypeTQC.Third, drawableLoadIcon, null, false, 0, false);
                            // The order of checks matters: the settings package and the fixed
                            // vending package become Advance even when they carry the system flag;
                            // otherwise bit 1 (ApplicationInfo.FLAG_SYSTEM) makes an app System
                            // and the rest Third.
                            if (h_2.b(str2, settingsPackage) || h_2.b(str2, "com.android.vending")) {
                                appInfoTQC2.setType(AppTypeTQC.Advance);
                            } else if ((resolveInfo.activityInfo.applicationInfo.flags & 1) != 0) {
                                appInfoTQC2.setType(AppTypeTQC.System);
                            } else {
                                appInfoTQC2.setType(AppTypeTQC.Third);
                            }
                            // Stored state 1 or 3 marks a locked app, 2 or 3 hidden notifications
                            Iterator it = listA.iterator();
                            // obj2 is reused to hold the match: it ends as the first row for this
                            // package with state 1 or 3, or null. For example, a row with state 3
                            // sets both locked and hidden-notification, and a row with state 2
                            // sets only hidden-notification.
                            while (true) {
                                if (!it.hasNext()) {
                                    obj2 = null;
                                    break;
                                }
                                obj2 = it.next();
                                LockedAppEntity lockedAppEntity = (LockedAppEntity) obj2;
                                if (h_2.b(str2, lockedAppEntity.packageName)
                                        && (lockedAppEntity.state == 1 || lockedAppEntity.state == 3)) {
                                    break;
                                }
                            }
                            appInfoTQC2.setLocked(obj2 != null);
                            Iterator it2 = listA.iterator();
                            // Second pass over the same rows, this time for states 2 or 3.
                            while (true) {
                                if (!it2.hasNext()) {
                                    obj2 = null;
                                    break;
                                }
                                obj2 = it2.next();
                                LockedAppEntity lockedAppEntity2 = (LockedAppEntity) obj2;
                                if (h_2.b(str2, lockedAppEntity2.packageName)
                                        && (lockedAppEntity2.state == 2 || lockedAppEntity2.state == 3)) {
                                    break;
                                }
                            }
                            appInfoTQC2.setHideNotification(obj2 != null);
                            // A NameNotFoundException here only loses install date, version and
                            // size; the entry is still kept by the assignment after the catch.
                            try {
                                PackageInfo packageInfo2 = packageManager.getPackageInfo(appInfoTQC2.getPackageName(), 0);
                                appInfoTQC2.setDateInstall(packageInfo2.firstInstallTime);
                                appInfoTQC2.setVersionName(packageInfo2.versionName);
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appInfoTQC2.getPackageName(), 0);
                                // Size is the byte length of the base APK at publicSourceDir;
                                // split APKs are not counted, and File.length gives 0 if the file
                                // is unreadable.
                                appInfoTQC2.setSize(new File(applicationInfo.publicSourceDir).length());
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            appInfoTQC = appInfoTQC2;
                        }
                    }
                } catch (Exception unused) {
                    appInfoTQC = null;
                }
                if (appInfoTQC != null) {
                    arrayList.add(appInfoTQC);
                }
            }
            // If the scan yields nothing, allApps stays empty, and so do the headers, map and
            // lists built below.
            AppListManager.allApps.addAll(arrayList);
            List<AppInfoTQC> list = AppListManager.allApps;
            if (list.size() > 1) {
                java.util.Collections.sort(list, new SortComparator(9));
            }
            Object obj2;
            // Each of the three passes marks as header the first entry of its type in the sorted
            // list, so header placement depends on the SortComparator order, and a type with no
            // entries gets none. Entries are new objects on every run, so no header flags carry
            // over from an earlier run.
            Iterator<AppInfoTQC> it4 = list.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it4.next();
                if (((AppInfoTQC) obj2).getType() == AppTypeTQC.System) {
                    break;
                }
            }
            AppInfoTQC appInfoTQC3 = (AppInfoTQC) obj2;
            if (appInfoTQC3 != null) {
                appInfoTQC3.setHeader(true);
            }
            Iterator<AppInfoTQC> it5 = list.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it5.next();
                if (((AppInfoTQC) obj2).getType() == AppTypeTQC.Advance) {
                    break;
                }
            }
            AppInfoTQC appInfoTQC4 = (AppInfoTQC) obj2;
            if (appInfoTQC4 != null) {
                appInfoTQC4.setHeader(true);
            }
            Iterator<AppInfoTQC> it6 = list.iterator();
            while (true) {
                if (!it6.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it6.next();
                if (((AppInfoTQC) obj2).getType() == AppTypeTQC.Third) {
                    break;
                }
            }
            AppInfoTQC appInfoTQC5 = (AppInfoTQC) obj2;
            if (appInfoTQC5 != null) {
                appInfoTQC5.setHeader(true);
            }
            // The map is cleared and refilled with locked entries keyed by package name; toMap
            // puts the pairs into this same map, so when an app has two launcher activities the
            // later entry replaces the earlier one.
            HashMap map = AppListManager.lockedAppsByPackage;
            map.clear();
            Iterable iterable2 = list;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : iterable2) {
                if (((AppInfoTQC) obj3).isLocked()) {
                    arrayList2.add(obj3);
                }
            }
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it7 = arrayList2.iterator();
            while (it7.hasNext()) {
                AppInfoTQC appInfoTQC6 = (AppInfoTQC) it7.next();
                arrayList3.add(new kotlin.Pair(appInfoTQC6.getPackageName(), appInfoTQC6));
            }
            kotlin.collections.MapsKt.toMap(arrayList3, map);
            // Advance entries are copied in sorted order after the list is cleared.
            AppListManager.advanceApps.clear();
            Iterable iterable3 = list;
            ArrayList arrayList4 = new ArrayList();
            for (Object obj4 : iterable3) {
                if (((AppInfoTQC) obj4).getType() == AppTypeTQC.Advance) {
                    arrayList4.add(obj4);
                }
            }
            AppListManager.advanceApps.addAll(arrayList4);
            // Hidden-notification entries are rebuilt the same way from the flag set by the state
            // 2 or 3 scan.
            AppListManager.hiddenNotificationApps.clear();
            Iterable iterable4 = list;
            ArrayList arrayList5 = new ArrayList();
            for (Object obj5 : iterable4) {
                if (((AppInfoTQC) obj5).isHideNotification()) {
                    arrayList5.add(obj5);
                }
            }
            AppListManager.hiddenNotificationApps.addAll(arrayList5);
            // lockedApps holds the same locked entries as the map but in list order, keeping both
            // entries of a package that has two launcher activities.
            AppListManager.lockedApps.clear();
            Iterable iterable5 = list;
            ArrayList arrayList6 = new ArrayList();
            for (Object obj6 : iterable5) {
                if (((AppInfoTQC) obj6).isLocked()) {
                    arrayList6.add(obj6);
                }
            }
            AppListManager.lockedApps.addAll(arrayList6);
            // The flag is cleared before the finish signal is launched, so a run that starts after
            // this point can scan again.
            AppListManager.initialized = false;
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadingFinishCoroutine(2, null));
        }
        // The photo refresh runs on every call, even when the app scan was skipped, but only while
        // no reload is already pending.
        if (!IntruderPhotoStore.pending) {
            // First round, before the reload: type 0 is cast to IntruderActivityTQC and any other
            // type to IntruderPreviewActivityTQC, and a coroutine is launched on that activity's
            // uiScope. An observer's type must match its activity's class for the cast to work.
            Iterator<AppListCallback> it8 = IntruderPhotoStore.observers.iterator();
            while (it8.hasNext()) {
                IndexedCallback callback = (IndexedCallback) it8.next();
                int index = callback.type;
                BaseCleanActivity target = callback.activity;
                switch (index) {
                    case 0: {
                        IntruderActivityTQC activity = (IntruderActivityTQC) target;
                        kotlinx.coroutines.BuildersKt.launch(activity.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntruderLoadCoroutine(activity, null));
                        break;
                    }
                    default: {
                        IntruderPreviewActivityTQC activity = (IntruderPreviewActivityTQC) target;
                        kotlinx.coroutines.BuildersKt.launch(activity.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntruderRefreshTaskB(activity, null));
                        break;
                    }
                }
            }
            ReentrantLock reentrantLock = IntruderPhotoStore.photoLock;
            reentrantLock.lock();
            // The lock is held twice here, so it is released twice
            try {
                try {
                    reentrantLock.tryLock();
                    // pending is set for the rebuild so that concurrent runs skip the refresh; the
                    // inner finally clears it even if the listing throws.
                    IntruderPhotoStore.pending = true;
                    List<File> list2 = IntruderPhotoStore.photoFiles;
                    list2.clear();
                    // Photos are kept in a hidden .intruder folder under the cache directory and
                    // the folder is created if absent; listFiles can still return null, which
                    // leaves the list empty.
                    File file = new File(application.getCacheDir().getAbsolutePath() + "/.intruder");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File[] fileArrListFiles = file.listFiles();
                    if (fileArrListFiles != null) {
                        list2.addAll((Collection) java.util.Arrays.asList(fileArrListFiles));
                    }
                    if (list2.size() > 1) {
                        java.util.Collections.sort(list2, new SortComparator(7));
                    }
                    // The reverse flips whatever order SortComparator(7) produced, so the list
                    // ends in the opposite of that comparator's order.
                    Collections.reverse(list2);
                } finally {
                    IntruderPhotoStore.pending = false;
                    reentrantLock.unlock();
                }
            } finally {
                reentrantLock.unlock();
            }
            // Second round, after the list is rebuilt: the same type-to-class rule picks
            // IntruderSyncCoroutine or IntruderRefreshTaskC for each observer.
            Iterator<AppListCallback> it9 = IntruderPhotoStore.observers.iterator();
            while (it9.hasNext()) {
                IndexedCallback callback = (IndexedCallback) it9.next();
                int index = callback.type;
                BaseCleanActivity target = callback.activity;
                switch (index) {
                    case 0: {
                        IntruderActivityTQC activity = (IntruderActivityTQC) target;
                        kotlinx.coroutines.BuildersKt.launch(activity.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntruderSyncCoroutine(activity, null));
                        break;
                    }
                    default: {
                        IntruderPreviewActivityTQC activity = (IntruderPreviewActivityTQC) target;
                        kotlinx.coroutines.BuildersKt.launch(activity.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntruderRefreshTaskC(activity, null));
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
