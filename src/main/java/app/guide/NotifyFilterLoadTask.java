/*
 * Runs one of three background jobs, chosen by the constructor used. The work happens in
 * doInBackground on a worker thread, and results arrive through onProgressUpdate and onPostExecute
 * on the main thread. Mode 0 collects launchable apps into an ignore-list activity and then wires
 * up its list view. Mode 1 scans shared storage for pdf, csv, doc(x) and xls(x) files and streams
 * each one to a ScanNotifier. Mode 2 matches folders under the storage roots against a local
 * database, drops those tied to installed apps, and reports the rest with their sizes into the
 * notifier's CleanerState.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.notifyorganizertqc.IgnoreListNotifyActivityTQC;

import adapters.IgnoreListAdapter;
import model.NotificationItem;
import J2.AppContext;
import app.resource.DbHelper;
import files.FileItem;
import helpers.PermissionChecker;
import kotlin.jvm.internal.Intrinsics;
import model.MediaItem;
import app.scan2.CleanerState;
import app.scan2.ScanNotifier;
import app.scan2.ScanResultHandler;
import app.scan2.ScanStatus;
import app.consent.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NotifyFilterLoadTask extends AsyncTask {

    /**
     * Selects the job: 0 app list, 1 document scan, 2 folder scan. Each constructor fixes it.
     */
    public final int mode;
    /**
     * Holds a Context in modes 0 and 1, and the ScanNotifier in mode 2.
     */
    public final Object context;
    /**
     * Holds the target activity in mode 0 and the listener in mode 1, which may be null. In mode 2
     * it holds the database opened in doInBackground, kept here so onPostExecute can close it.
     */
    public Object data;

    /**
     * Mode 1; with a null listener the scan still runs but publishes nothing.
     */
    public NotifyFilterLoadTask(Context context, ScanNotifier listener) {
        super();
        this.mode = 1;
        this.context = context;
        this.data = listener;
    }

    /**
     * Mode 2; data stays null until doInBackground opens the database.
     */
    public NotifyFilterLoadTask(ScanNotifier notifier) {
        super();
        this.mode = 2;
        this.context = notifier;
    }

    /**
     * Mode 0; results are written into the activity's allNotifications list.
     */
    public NotifyFilterLoadTask(Context context, IgnoreListNotifyActivityTQC ignoreListNotifyActivityTQC) {
        super();
        this.mode = 0;
        this.context = context;
        this.data = ignoreListNotifyActivityTQC;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0: {
                Void[] voids = (Void[]) params;
                Intrinsics.checkNotNullParameter(voids, "params");
                Context context = (Context) this.context;
                // Without a context nothing is collected, and onPostExecute then shows an empty
                // list.
                if (context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                    // Matches every activity declared as a launcher entry point, so only apps with
                    // a home-screen entry are listed.
                    Intent launcherIntent = new Intent("android.intent.action.MAIN", null);
                    launcherIntent.addCategory("android.intent.category.LAUNCHER");
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(launcherIntent, 0);
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                    // Sorting by display label sets the order the list shows, because
                    // onPostExecute copies allNotifications as it is.
                    Collections.sort(queryIntentActivities, new ResolveInfo.DisplayNameComparator(packageManager));
                    for (ResolveInfo resolveInfo : queryIntentActivities) {
                        NotificationItem myAppInfo = new NotificationItem();
                        // The label is the application's own label, not that of the single
                        // launcher activity.
                        String label = resolveInfo.activityInfo.applicationInfo.loadLabel(packageManager).toString();
                        String packageName = resolveInfo.activityInfo.packageName;
                        Drawable loadIcon = resolveInfo.loadIcon(packageManager);
                        // The app itself is not listed
                        if (!Intrinsics.areEqual(packageName, ((Context) this.context).getPackageName())) {
                            myAppInfo.title = label;
                            myAppInfo.packageName = packageName;
                            // Every listed app starts out selected.
                            myAppInfo.selected = true;
                            myAppInfo.icon = loadIcon;
                            ((IgnoreListNotifyActivityTQC) this.data).allNotifications.add(myAppInfo);
                        }
                    }
                }
                return null;
            }
            case 1: {
                Void[] voids = (Void[]) params;
                try {
                    // Extensions are converted to MIME types once, so each row is matched by its
                    // mime_type column rather than by its file name.
                    ArrayList<String> extensions = new ArrayList<>();
                    extensions.add("pdf");
                    extensions.add("csv");
                    extensions.add("doc");
                    extensions.add("docx");
                    extensions.add("xls");
                    extensions.add("xlsx");
                    ArrayList<String> mimeTypes = new ArrayList<>();
                    for (String extension : extensions) {
                        // An extension unknown to MimeTypeMap adds null to this list.
                        mimeTypes.add(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
                    }
                    // Queries every file MediaStore knows on external storage, with no selection,
                    // and filters the rows in code.
                    Cursor query = ((Context) this.context).getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "mime_type", "_size", "title"}, null, null, null);
                    try {
                        while (query != null && query.moveToNext()) {
                            String path = query.getString(query.getColumnIndex("_data"));
                            // Skips rows whose path no longer exists on disk.
                            if (new File(path).exists()) {
                                long size = query.getLong(query.getColumnIndexOrThrow("_size"));
                                String mimeType = query.getString(query.getColumnIndexOrThrow("mime_type"));
                                // The name is the text after the last separator, e.g.
                                // /sdcard/Docs/a.pdf gives a.pdf.
                                String name = path.substring(path.lastIndexOf(File.separatorChar) + 1);
                                if (mimeTypes.contains(mimeType)) {
                                    MediaItem mediaItem = new MediaItem();
                                    mediaItem.path = path;
                                    mediaItem.size = size;
                                    mediaItem.mimeType = mimeType;
                                    if (name == null) {
                                        name = "";
                                    }
                                    mediaItem.title = name;
                                    if (((ScanNotifier) this.data) != null) {
                                        // With a listener present, each match waits 50 ms and is
                                        // then published to the main thread.
                                        Thread.sleep(50L);
                                        publishProgress(new MediaItem[]{mediaItem});
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        e.printStackTrace();
                    } finally {
                        // Closes the cursor even when the loop throws.
                        if (query != null && !query.isClosed()) {
                            query.close();
                        }
                    }
                } catch (Exception e) {
                    // These outer catches cover the MIME setup and the query call itself.
                    e.getLocalizedMessage();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // Reports success even when the scan failed, because every exception is caught
                // above.
                return Boolean.TRUE;
            }
            default: {
                Void[] voids = (Void[]) params;
                // Maps encoded relative paths (one and two levels below each storage root) to absolute paths
                HashMap<String, String> paths = new HashMap<>();
                // Only the first two levels below each root are indexed, so deeper folders are
                // never matched.
                for (String root : (ArrayList<String>) app.resource.PathCache.INSTANCE.dirs) {
                    try {
                        File rootDir = new File(root);
                        // Missing roots and unreadable folders are skipped, and an error in one
                        // root does not stop the others.
                        if (rootDir.exists()) {
                            String[] children = rootDir.list();
                            if (children != null && children.length > 0) {
                                for (String child : children) {
                                    String childKey = "/" + child;
                                    try {
                                        // If normalize throws, the raw key is kept and the folder
                                        // is still indexed.
                                        childKey = PermissionChecker.normalize(childKey);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // A later root with the same child key overwrites the earlier
                                    // path.
                                    paths.put(childKey, root + "/" + child);
                                    String[] grandChildren = new File(root + "/" + child).list();
                                    if (grandChildren != null && grandChildren.length > 0) {
                                        for (String grandChild : grandChildren) {
                                            String grandChildKey = "/" + child + "/" + grandChild;
                                            try {
                                                grandChildKey = PermissionChecker.normalize(grandChildKey);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            paths.put(grandChildKey, root + "/" + child + "/" + grandChild);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Kept in data so onPostExecute can close it after the results are delivered. If
                // it cannot be opened, no folder rows are read.
                this.data = DbHelper.openDatabase("d");
                ArrayList<FileItem> fileItems = new ArrayList<>();
                if (((SQLiteDatabase) this.data) != null) {
                    Set<String> keySet = paths.keySet();
                    // Builds an SQL IN list with single quotes doubled. For example, keys /a and
                    // /b first build ('/a','/b',' and then dropping the last two characters and
                    // appending ) gives ('/a','/b').
                    StringBuilder keyList = new StringBuilder("('");
                    for (String key : keySet) {
                        keyList.append(String.valueOf(key).replace("'", "''"));
                        keyList.append("','");
                    }
                    keyList.replace(keyList.length() - 2, keyList.length(), "");
                    String keys = keyList.append(")").toString();
                    Cursor cursor = null;
                    try {
                        // Returns only rows whose b column equals one of the folder keys. Columns
                        // are read by position: b is 0, d is 1 and e is 4.
                        cursor = ((SQLiteDatabase) this.data).rawQuery("select b,d,a,c,e from c where b in " + keys, null);
                        while (cursor.moveToNext()) {
                            FileItem fileItem = new FileItem();
                            // Path and size start empty and are filled in only for folders that
                            // end up reported.
                            fileItem.path = "";
                            fileItem.size = 0L;
                            cursor.getInt(3);
                            cursor.getInt(2);
                            fileItem.key = cursor.getString(0);
                            // A missing or empty category column falls back to Other.
                            if (TextUtils.isEmpty(cursor.getString(1))) {
                                fileItem.category = "Other";
                            } else {
                                fileItem.category = cursor.getString(1);
                            }
                            // The fifth column holds comma-separated ids, which are compared below
                            // with those of installed apps.
                            fileItem.ids = cursor.getString(4);
                            fileItems.add(fileItem);
                        }
                    } catch (Exception e) {
                        ((ScanNotifier) this.context).getClass();
                        e.printStackTrace();
                    } finally {
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                    }
                }
                ArrayList<String> installedNames = new ArrayList<>();
                try {
                    // Package names go through the same normalize call as the folder keys before
                    // they are matched in the database.
                    Context appContext = AppContext.context;
                    if (appContext != null) {
                        List<PackageInfo> installedPackages = appContext.getPackageManager().getInstalledPackages(0);
                        for (int index = 0; index < installedPackages.size(); index++) {
                            String packageName = installedPackages.get(index).packageName;
                            try {
                                packageName = PermissionChecker.normalize(packageName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            installedNames.add(packageName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With no installed packages the job ends early, reports nothing and returns
                // false; onPostExecute still closes the database.
                if (installedNames.size() == 0) {
                    return Boolean.FALSE;
                }
                ArrayList<String> installedIds = new ArrayList<>();
                // Uses the same quoting as the folder list; the size check above keeps this list
                // from being empty.
                StringBuilder nameList = new StringBuilder("('");
                for (String name : installedNames) {
                    nameList.append(String.valueOf(name).replace("'", "''"));
                    nameList.append("','");
                }
                nameList.replace(nameList.length() - 2, nameList.length(), "");
                String names = nameList.append(")").toString();
                Cursor cursor2 = null;
                try {
                    SQLiteDatabase db = (SQLiteDatabase) this.data;
                    if (db != null) {
                        // Matches column c of table a against the installed package names and
                        // keeps column b.
                        cursor2 = db.rawQuery("select b,c from a where c in " + names, null);
                        while (cursor2.moveToNext()) {
                            // Ids are kept as strings so they can be compared directly with the
                            // split ids of each folder row.
                            installedIds.add("" + cursor2.getInt(0));
                        }
                    }
                } catch (Exception e) {
                    ((ScanNotifier) this.context).getClass();
                    e.printStackTrace();
                } finally {
                    if (cursor2 != null && !cursor2.isClosed()) {
                        cursor2.close();
                    }
                }
                // Folders that belong to an app that is still installed are skipped
                HashSet<String> ownedKeys = new HashSet<>();
                // A folder counts as owned as soon as one of its ids matches, e.g. ids 12,40 with
                // 40 installed.
                for (FileItem fileItem : fileItems) {
                    for (String id : fileItem.ids.split(",")) {
                        if (installedIds.contains(id)) {
                            ownedKeys.add(fileItem.key);
                            break;
                        }
                    }
                }
                // A key can appear on several rows; reportedKeys makes sure each folder is
                // published only once.
                HashSet<String> reportedKeys = new HashSet<>();
                for (FileItem fileItem : fileItems) {
                    if (!ownedKeys.contains(fileItem.key) && !reportedKeys.contains(fileItem.key)) {
                        try {
                            reportedKeys.add(fileItem.key);
                            // Looks up the absolute path recorded for this key while the storage
                            // roots were walked.
                            fileItem.path = paths.get(fileItem.key);
                            File file = new File(fileItem.path);
                            // A folder that no longer exists is still published, with size 0.
                            if (file.exists()) {
                                fileItem.size = FileUtils.getFolderSize(file);
                            }
                            // Uses the same 50 ms pacing as the document scan; a failure here
                            // skips only this folder.
                            Thread.sleep(50L);
                            publishProgress(new FileItem[]{fileItem});
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return Boolean.TRUE;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                super.onPostExecute((Void) result);
                // Hides the progress bar (8 is View.GONE) and copies every collected app into the
                // shown list before the adapter is attached.
                int i = IgnoreListNotifyActivityTQC.$stable;
                ((ProgressBar) ((IgnoreListNotifyActivityTQC) this.data).progressBar.getValue()).setVisibility(8);
                ((IgnoreListNotifyActivityTQC) this.data).filteredNotifications.clear();
                ((IgnoreListNotifyActivityTQC) this.data).filteredNotifications.addAll(((IgnoreListNotifyActivityTQC) this.data).allNotifications);
                IgnoreListNotifyActivityTQC ignoreListNotifyActivityTQC = (IgnoreListNotifyActivityTQC) this.data;
                ((IgnoreListAdapter) ignoreListNotifyActivityTQC.emptyStateView.getValue()).activity = ignoreListNotifyActivityTQC;
                // Orientation 1 is vertical.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ignoreListNotifyActivityTQC);
                ((LinearLayoutManager) layoutManager).setOrientation(1);
                ((RecyclerView) ignoreListNotifyActivityTQC.recyclerView.getValue()).setLayoutManager(layoutManager);
                ((RecyclerView) ignoreListNotifyActivityTQC.recyclerView.getValue()).setAdapter((IgnoreListAdapter) ignoreListNotifyActivityTQC.emptyStateView.getValue());
                return;
            case 1:
                super.onPostExecute((Boolean) result);
                // Tells the listener the scan is over; nothing is sent when the listener is null.
                ScanNotifier scanNotifier = (ScanNotifier) this.data;
                if (scanNotifier != null) {
                    scanNotifier.finishAll();
                }
                return;
            default:
                super.onPostExecute((Boolean) result);
                // Notifies the shared state once, after all folders were published, and then
                // closes the database opened in doInBackground.
                CleanerState cleanerState = ((ScanNotifier) this.context).state;
                for (ScanResultHandler scanResultHandler : (ArrayList<ScanResultHandler>) cleanerState.listeners) {
                    ScanStatus[] scanTypes = ScanStatus.values();
                    scanResultHandler.getClass();
                }
                CleanerState.notifyStateChanged(cleanerState);
                SQLiteDatabase db = (SQLiteDatabase) this.data;
                if (db != null) {
                    db.close();
                }
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Does no preparation in any mode; both branches only call the superclass.
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        // Progress arrives only in modes 1 and 2, because mode 0 never publishes.
        switch (this.mode) {
            case 1: {
                MediaItem[] mediaItems = (MediaItem[]) values;
                ScanNotifier scanNotifier = (ScanNotifier) this.data;
                if (scanNotifier != null) {
                    // Reads only the first item, because each publishProgress call carries exactly
                    // one.
                    scanNotifier.addCacheResult(mediaItems[0]);
                }
                return;
            }
            case 2: {
                FileItem[] fileItemArr = (FileItem[]) values;
                super.onProgressUpdate(fileItemArr);
                ScanNotifier scanNotifier2 = (ScanNotifier) this.context;
                FileItem fileItem = fileItemArr[0];
                if (fileItem != null) {
                    CleanerState cleanerState = scanNotifier2.state;
                    // Results and the running total grow on the main thread, and then each
                    // registered handler receives the new folder.
                    cleanerState.results.add(fileItem);
                    cleanerState.totalSize += fileItem.size;
                    for (ScanResultHandler scanResultHandler : (ArrayList<ScanResultHandler>) cleanerState.listeners) {
                        scanResultHandler.onResult(fileItem);
                    }
                } else {
                    scanNotifier2.getClass();
                }
                return;
            }
            default:
                super.onProgressUpdate(values);
                return;
        }
    }
}
