/*
 * Finds video files on the device on a background thread and passes each one to a ScanNotifier as
 * soon as it is built. doInBackground runs three steps in a fixed order. collectRoots records the
 * start time and the storage roots. queryMediaStore reads video rows from the external MediaStore
 * volume and filters them by path prefix. scanPackages walks app folders for some installed
 * packages and builds items from an "info" JSON file in each subfolder. Each item goes out through
 * publishProgress, so onProgressUpdate hands it to the listener on the main thread, and
 * onPostExecute reports whether the run finished without an uncaught Throwable.
 */
package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;


import app.ui2.DirectoryStack;
import app.ui2.ExtensionFilter;

import app.consent.FileStats;
import app.consent.ExternalDirFinder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.scan.ByNameComparator;
import app.scan2.ScanNotifier;
import config.ScanConstants;
import log.LogHelper;
import model.MediaItem;
import media.MediaSource;
import scan.MediaFileWalker;
import app.util.strings.PathJoiner;
import text.TextDecoder;
import ui.ChildItemViewHolder;

/**
 * The AsyncTask type arguments mean no input parameters, one MediaItem per progress update, and a
 * Boolean success flag for onPostExecute.
 */
public final class VideoScanTask extends AsyncTask<Void, MediaItem, Boolean> {
    // 外部存储根目录路径
    public final String storageRoot = Environment.getExternalStorageDirectory()
            .getAbsolutePath();
    // 二级存储根目录
    public String secondaryRoot = null;
    /**
     * Set by collectRoots when the run starts. parseVideoInfo subtracts JSON timestamps from it,
     * so collectRoots must run before any package scan.
     */
    public long startTime = 0;
    // 根目录列表
    public ArrayList<String> roots = null;

    /**
     * isExcludedPath treats these as folder prefixes under storageRoot. scanPackages also reuses
     * entries 1 and 2 as folder names under storageRoot for scanAppFolder.
     */
    public static final String[] skipDirs = {
            new String(TextDecoder.decode("")),
            new String(TextDecoder.decode("")),
            new String(TextDecoder.decode("")),
            new String(TextDecoder.decode("")),
            new String(TextDecoder.decode("")),
            new String(TextDecoder.decode("")),
            new String(TextDecoder.decode("")),
            new String(TextDecoder.decode("")),
            new String(TextDecoder.decode("")),
            new String(TextDecoder.decode(""))
    };
    /**
     * Folder prefixes that isExcludedPath checks under secondaryRoot rather than under
     * storageRoot.
     */
    public static final String[] secondarySkipDirs;
    /**
     * scanPackages compares each installed package name against these entries by index. Only
     * indexes 1 and 2 lead to a folder scan.
     */
    public static final String[] ignoredPackages;

    static {
        new String(TextDecoder.decode(""));
        new String(TextDecoder.decode(""));
        new String(TextDecoder.decode(""));
        new String(TextDecoder.decode(""));
        new String(TextDecoder.decode(""));
        new String(TextDecoder.decode(""));
        new String(TextDecoder.decode(""));
        new String(TextDecoder.decode(""));
        new String(TextDecoder.decode(""));
        new String(TextDecoder.decode(""));
        secondarySkipDirs = new String[]{
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode(""))
        };
        ignoredPackages = new String[]{
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode("")),
                new String(TextDecoder.decode(""))
        };
    }

    /**
     * The same key names a MediaStore column in the projection and the title field in each info
     * JSON object.
     */
    public final String titleKey = "title";
    /**
     * A snapshot of non-system packages taken once in the constructor. It is empty if the package
     * query threw a RuntimeException.
     */
    public final ArrayList<PackageInfo> installedPackages;
    /**
     * parseVideoInfo looks up a package here before it searches installedPackages for the label.
     */
    public final HashMap<String, String> labelCache;
    /**
     * May be null. Every method that uses it checks for null first, and queryMediaStore publishes
     * nothing without it.
     */
    public final ScanNotifier listener;
    public final Context context;

    /**
     * Runs on the caller's thread before execute, so the package query happens here and not in the
     * background step.
     */
    public VideoScanTask(Context context, ScanNotifier listener) {
        this.context = context;
        this.listener = listener;

        Context appContext = context.getApplicationContext();
        ArrayList<PackageInfo> installedPackages = new ArrayList<>();

        try {
            List packages = appContext.getPackageManager().
                    getInstalledPackages(PackageManager.GET_META_DATA);
            for (Object p : packages) {
                PackageInfo packageInfo = (PackageInfo) p;
                // Keeps only packages that have applicationInfo and whose FLAG_SYSTEM bit is
                // clear, so preinstalled system apps never reach scanPackages.
                if (packageInfo != null && packageInfo.applicationInfo != null
                        && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    installedPackages.add(packageInfo);
                }
            }

            installedPackages.size();
        } catch (RuntimeException e) {
            // Any RuntimeException from the package query leaves an empty list, and scanPackages
            // then finds nothing to match.
            installedPackages = new ArrayList<>();
        }

        this.installedPackages = installedPackages;

        labelCache = new HashMap<>();
    }

    @Override
    public final Boolean doInBackground(Void... unused) {
        boolean result;
        try {
            collectRoots();
            queryMediaStore();
            scanPackages();
            result = true;
        } catch (Throwable e) {
            result = false;
        }

        return result;
    }

    /**
     * Each matching row becomes a MediaItem with mediaType 3. The row is published only if its
     * path is non-empty and not under a skipped folder.
     */
    public final void queryMediaStore() {
        String sort = null;
        String[] projection;
        // The loop reads columns by position (0 id, 1 data, 2 size, 3 duration, 4 modified, 5
        // added, 6 display name, 9 MIME type), so both arrays must keep this order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Specify the columns we want to return in our query.
            projection = new String[] {
                    "",
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.VideoColumns.SIZE,
                    MediaStore.Video.VideoColumns.DURATION,
                    MediaStore.Video.VideoColumns.DATE_MODIFIED,
                    MediaStore.Video.VideoColumns.DATE_ADDED,
                    MediaStore.Video.VideoColumns.DISPLAY_NAME,
                    titleKey,
                    MediaStore.Video.VideoColumns.RESOLUTION,
                    MediaStore.Video.VideoColumns.MIME_TYPE,
            };
        } else {
            projection = new String[] {
                    "",
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.VideoColumns.SIZE,
                    MediaStore.Video.VideoColumns.DURATION,
                    MediaStore.Video.VideoColumns.DATE_MODIFIED,
                    MediaStore.Video.VideoColumns.DATE_ADDED,
                    MediaStore.Video.VideoColumns.DISPLAY_NAME,
                    titleKey,
                    MediaStore.Video.VideoColumns.RESOLUTION,
                    MediaStore.Video.VideoColumns.MIME_TYPE,
            };
        }

        // Rows with a size of zero bytes are left out by the provider. sort is null, so rows come
        // in the provider's default order.
        String selection = MediaStore.Video.VideoColumns.SIZE + " > 0";
        String selectionArgs[] = null;

        Cursor data = null;
        try {
            data = context.getContentResolver().query(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), projection, selection,
                    selectionArgs, sort);

            if (data != null) {
                data.getCount();

                // moveToFirst returns false on an empty cursor, so the do-while body never runs
                // for zero rows.
                if (data.moveToFirst()) {
                    do {
                        int id = data.getInt(0);
                        String path = data.getString(1);
                        String displayName = data.getString(6);

                        // On Android Q and later, the DATA path is replaced by the path of the
                        // row's content URI, for example /external/video/media/42 for id 42. A
                        // file with the same display name under the camera folder, and then under
                        // Movies, overrides that path. The Movies check runs last, so it wins when
                        // both files exist.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            long pathId = data.getLong(data.getColumnIndexOrThrow(""));
                            Uri contentPath = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + pathId);
                            path = contentPath.getPath();

                            if (new File("/sdcard/DCIM/Camera/" + displayName).exists())
                                path = "/sdcard/DCIM/Camera/" + displayName;
                            if (new File("/sdcard/Movies/" + displayName).exists())
                                path = "/sdcard/Movies/" + displayName;
                        }
                        long size = data.getLong(2);
                        int duration = data.getInt(3);
                        long modifiedTime = data.getLong(4);
                        long createTime = data.getLong(5);
                        data.getString(7);
                        data.getString(8);
                        String mimeType = data.getString(9);


                        if (!TextUtils.isEmpty(path) && !isExcludedPath(path)) {
                            MediaItem item = new MediaItem(MediaSource.MYVIDEO);
                            item.mediaType = 3;
                            item.id = id;
                            item.path = path;
                            item.size = size;
                            item.duration = duration;
                            // Stored as an age in milliseconds. DATE_MODIFIED is in seconds, so a
                            // value of 1,000 with a current time of 5,000,000 ms gives 4,000,000.
                            item.modifiedTime = new Date().getTime() - modifiedTime * 1000L;
                            // Unlike modifiedTime, the DATE_ADDED value is kept as the raw column
                            // value in seconds.
                            item.addedTime = createTime;
                            item.title = displayName;
                            item.mimeType = mimeType;

                            if (listener != null) {
                                int index = path.lastIndexOf('/');
                                if (index >= 0)
                                    path.substring(index);

                                // Throttles updates to one every 50 ms. An interrupt here throws
                                // InterruptedException, which the catch below takes, and that ends
                                // the whole cursor loop.
                                Thread.sleep(50L);
                                publishProgress(item);
                            }
                        }

                    } while (data.moveToNext());
                }
            }
        } catch (Exception e) {
            // All failures are printed and swallowed, so this step never makes doInBackground
            // return false.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception partway through the
            // rows.
            if (data != null && !data.isClosed()) {
                data.close();
            }
        }
    }

    /**
     * Matching is a plain string prefix with no trailing separator, so an entry also excludes
     * sibling folders whose names start with the same text.
     */
    public final boolean isExcludedPath(String path) {
        for (String skipDir : skipDirs) {
            if (path.startsWith(this.storageRoot + File.separator + skipDir)) {
                return true;
            }
        }

        for (String skipDir : secondarySkipDirs) {
            // If collectRoots found no second volume, secondaryRoot is null and concatenation
            // yields a prefix beginning with "null". Absolute paths starting with a separator
            // cannot match that prefix.
            if (path.startsWith(this.secondaryRoot + File.separator + skipDir)) {
                return true;
            }
        }

        return false;
    }

    /**
     * For each package, the first matching ignoredPackages index decides what happens. Indexes 1
     * and 2 scan the folder named by the same index of skipDirs, and the other matches only obtain
     * the LogHelper instance. Packages with no match are passed over.
     */
    public final void scanPackages() {
        List<PackageInfo> packages = installedPackages;
        if (packages == null)
            return;
        if (roots == null || roots.isEmpty())
            return;

        for (PackageInfo info : packages) {
            String packageName = info.packageName;

            // Items reach the listener through publishProgress inside scanAppFolder, not through
            // this list.
            ArrayList<MediaItem> music = new ArrayList<>();

            if (packageName.equals(ignoredPackages[0])) {
                new String(TextDecoder.decode(""));
                LogHelper.getInstance();
            } else if (packageName.equals(ignoredPackages[1])) {
                scanAppFolder(packageName, music, skipDirs[1]);
            } else if (packageName.equals(ignoredPackages[2])) {
                scanAppFolder(packageName, music, skipDirs[2]);
            } else if (packageName.equals(ignoredPackages[3])) {
                new String(TextDecoder.decode(""));
                LogHelper.getInstance();
            } else if (packageName.equals(ignoredPackages[4])) {
                new String(TextDecoder.decode(""));
                LogHelper.getInstance();
            } else if (packageName.equals(ignoredPackages[5])) {
                new String(TextDecoder.decode(""));
                LogHelper.getInstance();
            } else if (packageName.equals(ignoredPackages[6])) {
                new String(TextDecoder.decode(""));
                LogHelper.getInstance();
            } else if (packageName.equals(ignoredPackages[7])) {
                new String(TextDecoder.decode(""));
                LogHelper.getInstance();
            } else if (packageName.equals(ignoredPackages[8])) {
                new String(TextDecoder.decode(""));
                LogHelper.getInstance();
            } else if (packageName.equals(ignoredPackages[9])) {
                new String(TextDecoder.decode(""));
                LogHelper.getInstance();
            }
        }
    }

    /**
     * Walks the folder one level deep, then treats each walked entry whose "info" file exists as a
     * video folder. Each item parseVideoInfo builds is added to miscItems and, when a listener
     * exists, published after a 50 ms pause.
     */
    public final void scanAppFolder(String packageName, ArrayList<MediaItem> miscItems, String folderName) {
        String name = null;
        // The target is storageRoot, a separator, then folderName. Its length is later used to cut
        // this prefix off walked paths.
        String targetPath = PathJoiner.join(new StringBuilder().append(this.storageRoot), File.separator, folderName);
        int scanFlags = ScanConstants.scanFlags;
        ArrayList dirs = new ArrayList();
        ArrayList<ByNameComparator> files = new ArrayList<>();
        HashMap fileTypes = new HashMap();
        ArrayList<String> pathArray = new ArrayList<>();
        ArrayList<String> dirPathArray = new ArrayList<>();
        pathArray.add(targetPath);
        int walkMode = MediaFileWalker.walkMode;
        ExtensionFilter fileFilter = new ExtensionFilter(fileTypes, true);
        for (String path : pathArray) {
            MediaFileWalker.walk(dirs, files, path, fileFilter, 1);
        }
        // name stays null as set above, so every walked entry is kept. The regex filter only
        // applies when a pattern is assigned.
        if (!TextUtils.isEmpty(name)) {
            Pattern pattern = Pattern.compile(name);
            Matcher matcher = pattern.matcher("");

            for (ByNameComparator file : files) {
                // Matches the lowercased path after the targetPath prefix, so the pattern only
                // sees the part relative to the scanned folder.
                if (matcher.reset(file.name.toLowerCase().substring(targetPath.length())).matches()) {
                    dirPathArray.add(file.name);
                }
            }
        } else {
            for (ByNameComparator file : files) {
                dirPathArray.add(file.name);
            }
        }

        for (String dir : dirPathArray) {
            // An entry without an "info" file is skipped before any reading is attempted.
            String infoPath = PathJoiner.join(new StringBuilder(dir), File.separator, "info");
            if (!new File(infoPath).exists()) {
                continue;
            }

            MediaItem item;
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(infoPath), "UTF-8"));
                // Only the first line is parsed, so the whole JSON object must sit on that line. A
                // blank first line skips the entry.
                String str = reader.readLine();
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                JSONObject obj = new JSONObject(str);
                item = this.parseVideoInfo(obj, packageName, dir);
                if (item == null) {
                    continue;
                }
                miscItems.add(item);

                // With no listener, the item stays in miscItems, and this continue skips both the
                // sleep and publishing.
                if (this.listener == null) {
                    continue;
                }
            } catch (IOException | JSONException e) {
                // An unreadable file or malformed JSON skips only this entry, and the loop goes on
                // to the next folder.
                continue;
            }

            try {
                // Unlike in queryMediaStore, an interrupt here is swallowed, and publishing
                // continues with the current item.
                Thread.sleep(50L);
            } catch (Exception e) {
                e.getLocalizedMessage();
            }

            this.publishProgress(new MediaItem[]{item});
        }
    }

    /**
     * roots always starts with storageRoot, followed by each finder entry that differs from it. If
     * the finder returns storageRoot, A and B, then roots is storageRoot, A, B and secondaryRoot
     * ends as B, the last one added.
     */
    public final void collectRoots() {
        this.startTime = System.currentTimeMillis();
        this.roots = new ArrayList<>();
        this.roots.add(this.storageRoot);
        ArrayList externalDirs = (new ExternalDirFinder()).find();
        if (externalDirs != null) {
            Iterator iterator = externalDirs.iterator();

            while (iterator.hasNext()) {
                String externalDir = (String) iterator.next();
                if (!externalDir.equals(this.storageRoot)) {
                    this.secondaryRoot = externalDir;
                    this.roots.add(externalDir);
                }
            }
        }

    }

    /**
     * Returns null when the one-level walk of parent yields no directories, and scanAppFolder then
     * skips the folder. Otherwise the item gets the summed size, the owning package's label, an
     * icon path and fields read from the JSON.
     */
    public final MediaItem parseVideoInfo(JSONObject json, String pName, String parent) {
        ArrayList dirs = new ArrayList<>();
        ArrayList files = new ArrayList<>();
        HashMap<String, Integer> names = new HashMap<>();
        Integer zero = 0;
        names.put("1.png", zero);
        names.put("info", zero);
        names.put("", zero);
        ArrayList<String> scanDirs = new ArrayList<>();
        scanDirs.add(parent);
        int walkMode = MediaFileWalker.walkMode;
        // The filter is built from the names 1.png, info and an empty name, each mapped to zero,
        // with the flag false, which is the opposite setting from scanAppFolder's filter.
        ExtensionFilter fileFilter = new ExtensionFilter(names, false);
        for (String scanDir : scanDirs) {
            MediaFileWalker.walk(dirs, files, scanDir, fileFilter, 1);
        }
        if (dirs.isEmpty())
            return null;

        MediaItem item = new MediaItem(MediaSource.MYVIDEO);

        item.mediaType = 3;
        item.status = 1;

        // FileStats.accumulate adds into this array. Only index 0 becomes item.size, and index 1
        // is lowered by one for each entry taken from the stack.
        long[] sumSize = new long[3];
        new ArrayList<>();
        for (String scanDir : scanDirs) {
            final File tmpEntity = new File(scanDir);
            ArrayList tempEntries = new ArrayList();
            FileStats.accumulate(tmpEntity, sumSize);

            DirectoryStack stack = new DirectoryStack();

            stack.push(tempEntries);
            tempEntries.clear();
            tempEntries.trimToSize();

            // Take pending entries one by one and add their sizes
            String path;
            // Each pass takes the last path of the front pending list and drops that list once it
            // is empty. It accumulates the size for non-empty paths and skips empty or null ones.
            while (!stack.isEmpty()) {

                if (stack.isEmpty())
                    path = null;
                else {
                    final List<String> pending = (List<String>) ((LinkedList) stack.pending).peek();
                    final int pos = pending.size() - 1;

                    path = pending.get(pos);
                    pending.remove(pos);
                    if (pending.isEmpty())
                        ((LinkedList) stack.pending).removeFirst();
                }
                if (TextUtils.isEmpty(path)) {
                    continue;
                } else {
                    final File entity = new File(path);
                    FileStats.accumulate(entity, sumSize);
                    sumSize[1]--;
                }

                stack.push(tempEntries);
                tempEntries.clear();
                tempEntries.trimToSize();
            }
        }
        item.size = sumSize[0];
        item.path = parent;
        item.packageName = pName;

        String label = "";
        // Falls back to a linear search of installedPackages. The label stays empty when the
        // package is not in the snapshot.
        if (labelCache != null && labelCache.get(pName) != null) {
            label = labelCache.get(pName);
        } else if (installedPackages != null) {
            for (PackageInfo info : installedPackages) {
                if (info != null && info.packageName.equals(pName)) {
                    label = info.applicationInfo.loadLabel(context.getApplicationContext().getPackageManager()).toString();
                    break;
                }
            }
        }
        item.label = label;
        // The icon is expected as 1.png inside the directory that ChildItemViewHolder.getDirectory
        // derives from parent.
        item.iconPath = PathJoiner.join(ChildItemViewHolder.getDirectory(parent), File.separator, "1.png");

        try {
            Iterator<String> keys = json.keys();

            // Only title, finishtime, lastPlayTime, playTime and seconds are read, and other keys
            // are ignored. A JSONException on one key stops the loop, but the item is still
            // returned with the fields set so far.
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.equals(this.titleKey)) {
                    item.title = json.getString(key);
                    continue;
                }

                if (key.equals("finishtime")) {
                    long t = json.getLong(key);
                    if (t != 0L) {
                        // Stored as an offset from the scan start. With startTime 10,000 and
                        // finishtime 4,000, modifiedTime becomes 6,000. A zero value leaves the
                        // field unset.
                        item.modifiedTime = this.startTime - t;
                    }
                    continue;
                }

                if (key.equals("lastPlayTime")) {
                    long t = json.getLong(key);
                    if (t != 0L) {
                        item.lastPlayTime = this.startTime - t;
                    }
                    continue;
                }

                if (key.equals("playTime")) {
                    // Converted from seconds to milliseconds, so 90 becomes 90,000. The same
                    // applies to seconds for duration below.
                    item.playTime = json.getLong(key) * 1000L;
                    continue;
                }

                if (key.equals("seconds")) {
                    item.duration = json.getLong(key) * 1000L;
                }
            }
        } catch (JSONException e) {
        }
        return item;
    }

    @Override
    public final void onProgressUpdate(MediaItem... task) {
        super.onProgressUpdate(task);
        if (this.listener != null) {
            this.listener.addCacheResult(task[0]);
        }

    }

    @Override
    public final void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (this.listener != null) {
            if (result) {
                this.listener.finishAll();
            } else {
                this.listener.notifyReady();
            }
        }

    }
}
