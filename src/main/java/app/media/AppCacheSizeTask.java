/*
 * Scans installed apps for cache folders recorded in a local database and reports their sizes to
 * the cleaner state as the scan runs. doInBackground lists packages and builds one AppCacheEntry
 * per app. It then hashes each package name with SHA-256, fetches the stored paths through
 * queryCachePaths and measures them on disk; an app with a positive total goes out through
 * publishProgress. When the registry has roots, a second pass measures the same stored paths
 * through registry documents under Android/data or the plain file system, skipping paths the first
 * pass published. onProgressUpdate drops duplicate paths before handing a result to the listeners
 * on the main thread, and onPostExecute ends the scan.
 */
package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import app.consent.FileUtils;
import app.resource.DbHelper;
import app.scan2.CleanerState;
import app.scan2.ScanNotifier;
import app.scan2.ScanResultHandler;
import apps.AppCacheEntry;
import apps.AppInfo;
import cache.AppCacheSize;
import cache.CacheFile;
import cache.HashKey;
import cache.HexTable;
import config.ScanConstants;
import io.StringUtils;
import registry.CacheRegistry;
import status.EntryStatus;
import storage.StorageVolume;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Lists installed packages, looks up stored cache paths for each and publishes one AppCacheSize
 * per package with a nonzero total. A second pass repeats this through the registry roots when any
 * exist.
 * It leaves out the paths the first pass already published.
 */
public final class AppCacheSizeTask extends AsyncTask {

    /**
     * Static, so every instance shares it, and this class never clears it; maps each package name
     * to the label read from the PackageInfo's applicationInfo, filled on the background thread.
     */
    public static final HashMap appLabels = new HashMap();
    /**
     * Static map from each package name to itself, filled alongside appLabels.
     */
    public static final HashMap packageNames;
    public final Context context;
    /**
     * May be null; onPostExecute and onProgressUpdate check it before touching its state.
     */
    public final ScanNotifier listener;
    /**
     * Supplies the storage roots, the dataDirs map and the shared files list that the second pass
     * reads and refills.
     */
    public final CacheRegistry cacheRegistry;

    static {
        new HashMap();
        packageNames = new HashMap();
    }

    public AppCacheSizeTask(final Context context, final CacheRegistry cacheRegistry, final ScanNotifier listener) {
        super();
        new ArrayList();
        int limit = ScanConstants.limit;
        Environment.getExternalStorageDirectory().getAbsolutePath();
        this.context = context;
        this.listener = listener;
        this.cacheRegistry = cacheRegistry;
    }

    /**
     * Returns the path column of every appcache row whose package column matches the given key, in
     * cursor order, or null when database e can't be opened. Callers pass the SHA-256 hex of a
     * package name, not the name itself. A read error is logged and ends the loop early, so the
     * list then holds only the rows read before it; once the database is open, the cursor and
     * database are closed on every path.
     */
    public final ArrayList queryCachePaths(final String packageName) {
        ArrayList cachePaths = new ArrayList();
        final SQLiteDatabase database = DbHelper.openDatabase("e");
        if (database == null) {
            Log.w("TL", "Failed to open database e for " + packageName);
            return null;
        }

        final Cursor results = database.rawQuery("select * from appcache where package = ?",
                new String[]{StringUtils.concat("", packageName, "")});

        try {
            if (results.moveToFirst()) {
                // moveToNext is the only thing that advances the cursor, so without it this loop
                // would never reach isAfterLast.
                while (results.isAfterLast() == false) {
                    String paths = results.getString(results.getColumnIndex("path"));
                    cachePaths.add(paths);
                    results.moveToNext();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.w("TL", "getAppCacheList exception: " + e.getMessage());
        } finally {
            if (results != null) {
                results.close();
            }
            database.close();
        }

        return cachePaths;
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        // Each installed package becomes one AppInfo. Its label comes from getApplicationInfo,
        // falling back to the package name when that returns null or throws NameNotFoundException.
        final PackageManager packageManager = this.context.getPackageManager();
        final List<PackageInfo> installedPackages = packageManager.getInstalledPackages(64);
        final ArrayList<AppInfo> apps = new ArrayList<>(installedPackages.size());
        for (final PackageInfo info : installedPackages) {
            final AppInfo app = new AppInfo();
            final String packageName = app.packageName = info.packageName;
            try {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    app.label = String.valueOf(packageManager.getApplicationLabel(applicationInfo));
                } else {
                    app.label = info.packageName;
                }
            } catch (final PackageManager.NameNotFoundException e) {
                app.label = info.packageName;
            }
            apps.add(app);
            // Unlike app.label, this label comes straight from the PackageInfo's own
            // applicationInfo, with no fallback.
            appLabels.put(app.packageName, packageManager.getApplicationLabel(info.applicationInfo).toString());
            packageNames.put(app.packageName, info.packageName);
        }

        Collection<AppCacheEntry> entries;
        if (apps.size() > 0 && !apps.isEmpty()) {
            final ArrayList<AppCacheEntry> list = new ArrayList<>(apps.size());
            MessageDigest md5 = null;
            try {
                // The one MD5 instance is reused for every app; digest followed by reset leaves it
                // empty for the next package, so each hash covers a single package name.
                md5 = MessageDigest.getInstance("MD5");
            } catch (final Exception e) {}
            for (final AppInfo app : apps) {
                final AppCacheEntry entry = new AppCacheEntry();
                entry.hash = null;
                entry.app = app;
                entry.language = "en";
                entry.status = new EntryStatus(3);
                final HashKey hash = new HashKey();
                // getBytes uses the platform default charset, unlike the UTF-8 bytes hashed for
                // the SHA-256 key below.
                md5.update(app.packageName.getBytes());
                final byte[] bytes = md5.digest();
                md5.reset();
                String hex;
                if (bytes == null) {
                    hex = null;
                } else {
                    final int length = bytes.length;
                    if (length == 0) {
                        hex = "";
                    } else {
                        // Two hex characters per byte, high nibble first, looked up in
                        // HexTable.digits, so a 16-byte digest gives 32 characters.
                        final char[] chars = new char[length * 2];
                        for (int i = 0; i < length; i++) {
                            final int pos = i * 2;
                            final char[] digits = HexTable.digits;
                            final byte value = bytes[i];
                            chars[pos] = digits[(value & 0xf0) >>> 4];
                            chars[pos + 1] = digits[value & 0xf];
                        }
                        hex = new String(chars);
                    }
                }
                hash.hex = hex;
                // First 8 bytes of the MD5 digest as a big-endian long
                long prefix;
                // A prefix is built only from a 16-byte digest; bytes starting 01 02 03 04 05 06
                // 07 08 give 0x0102030405060708. The 0xff mask stops a negative byte from
                // sign-extending over the bits already shifted in.
                if (bytes != null && bytes.length == 16) {
                    prefix = 0L;
                    for (int i = 0; i < 8; i++) {
                        prefix = prefix << 8 | bytes[i] & 0xff;
                    }
                } else {
                    prefix = 0L;
                }
                hash.prefix = prefix;
                entry.hash = hash;
                list.add(entry);
            }
            entries = list;
        } else {
            entries = null;
        }

        // Every path the first pass publishes, so the second pass does not publish it again
        final HashSet<String> published = new HashSet<>();
        // Cache paths are stored under the SHA-256 hex of the package name
        for (final AppCacheEntry entry : entries) {
            // A fresh result per app. packageName and label are set only once a path is read, but
            // publishing needs a positive total, which needs at least one path.
            final AppCacheSize cacheSize = new AppCacheSize();
            final AppInfo app = entry.app;
            final String packageName = app.packageName;
            final String label = app.label;
            final String key = packageName;
            String hashed;
            try {
                // Lowercase hex, with a leading zero added for bytes below 0x10 (0x0a gives "0a"),
                // so the key is always 64 characters. A missing algorithm or charset is rethrown
                // unchecked and ends doInBackground.
                final byte[] bytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
                final StringBuilder builder = new StringBuilder();
                for (int i = 0; i < bytes.length; i++) {
                    final String part = Integer.toHexString(bytes[i] & 0xff);
                    if (part.length() == 1) {
                        builder.append('0');
                    }
                    builder.append(part);
                }
                hashed = builder.toString();
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
            // A null result (database not opened) and an empty one both skip the app.
            final ArrayList<String> paths = queryCachePaths(hashed);
            if (paths != null && !paths.isEmpty()) {
                long total = 0L;
                for (final String storedPath : paths) {
                    // Stored paths carry the hash where the package name belongs; with hash h,
                    // "/x/h/cache" becomes "/x/com.example/cache".
                    final String path = storedPath.replace(hashed, packageName);
                    cacheSize.packageName = packageName;
                    cacheSize.label = label;
                    final CacheFile file = new CacheFile();
                    file.path = path;
                    final long size = FileUtils.getFolderSize(new File(path));
                    // Zero-size folders are dropped, and so is the external Android root itself,
                    // with or without a trailing slash and in any letter case.
                    if (size > 0L && !path.equalsIgnoreCase("/storage/emulated/0/android")
                            && !path.equalsIgnoreCase("/storage/emulated/0/android/")) {
                        total += size;
                        file.size = size;
                        cacheSize.files.add(file);
                        // Recorded so that the second pass does not measure this path again.
                        published.add(path);
                    }
                }
                if (total > 0L) {
                    cacheSize.totalSize = total;
                    // publishProgress queues the result for onProgressUpdate on the main thread;
                    // this loop carries on without waiting.
                    publishProgress(new AppCacheSize[]{cacheSize});
                }
            }
        }

        final CacheRegistry registry = this.cacheRegistry;
        // The second pass runs only when the registry holds at least one root.
        if (((ArrayList) registry.roots).size() != 0) {
            // Map each app's folder under Android/data to its package name
            final Iterator iterator = ((ArrayList) registry.roots).iterator();
            while (iterator.hasNext()) {
                for (final StorageVolume child : ((StorageVolume) iterator.next()).listFiles()) {
                    if (child.isDirectory()) {
                        // Child URIs are percent-encoded, with %2F for each slash. The folder name
                        // is the text after the last encoded Android/data/ up to the next encoded
                        // slash, so "...Android%2Fdata%2Fcom.example" yields "com.example". A
                        // later root overwrites an earlier entry with the same name.
                        final String[] parts = child.getUri().toString().split("Android%2Fdata%2F");
                        final String dirName = parts[parts.length - 1].split("%2F")[0];
                        ((HashMap) registry.dataDirs).put(dirName, child);
                    }
                }
            }
            // Repeats the first pass's hashing and path lookup for each app.
            for (final AppCacheEntry entry : entries) {
                final AppCacheSize cacheSize = new AppCacheSize();
                final ArrayList files = cacheSize.files;
                final AppInfo app = entry.app;
                final String packageName = app.packageName;
                final String label = app.label;
                final String key = packageName;
                String hashed;
                try {
                    final byte[] bytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
                    final StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < bytes.length; i++) {
                        final String part = Integer.toHexString(bytes[i] & 0xff);
                        if (part.length() == 1) {
                            builder.append('0');
                        }
                        builder.append(part);
                    }
                    hashed = builder.toString();
                } catch (final Exception e) {
                    throw new RuntimeException(e);
                }
                final ArrayList<String> paths = queryCachePaths(hashed);
                if (paths != null && !paths.isEmpty()) {
                    // registry.files is shared across apps, so it is cleared before collectFiles
                    // refills it from this app's folder; without the clear, one app's documents
                    // would count toward the next. With no folder for the package, the list stays
                    // empty.
                    final StorageVolume dataDir = (StorageVolume) ((HashMap) registry.dataDirs).get(packageName);
                    ((ArrayList) registry.files).clear();
                    if (dataDir != null) {
                        registry.collectFiles(dataDir);
                    }
                    long total;
                    // An empty document list gives a zero total, so none of this app's paths is
                    // measured, not even plain file-system ones.
                    if (((ArrayList) registry.files).size() > 0) {
                        total = 0L;
                        for (final String storedPath : paths) {
                            final String path = storedPath.replace(hashed, packageName);
                            if (published.contains(path)) {
                                continue;
                            }
                            cacheSize.packageName = packageName;
                            cacheSize.label = label;
                            final CacheFile file = new CacheFile();
                            file.path = path;
                            if (path.contains("Android/data/" + packageName)) {
                                // split takes the package name as a regular expression and keeps
                                // trailing empty strings. For
                                // "/storage/emulated/0/Android/data/com.example/cache", part 1 is
                                // "/cache", so the suffix is "com.example/cache".
                                final String suffix = new StringBuilder(packageName).append(path.split(packageName, -1)[1]).toString();
                                long size = 0L;
                                for (final StorageVolume document : (ArrayList<StorageVolume>) registry.files) {
                                    // Only %2F is decoded before matching, and the lengths of all
                                    // documents whose URI contains the suffix are added together.
                                    if (document.getUri().toString().replace("%2F", "/").contains(suffix)) {
                                        size = document.length() + size;
                                    }
                                }
                                if (size > 0L) {
                                    total += size;
                                    file.size = size;
                                    files.add(file);
                                }
                            } else {
                                // Paths outside Android/data are measured directly, and only when
                                // they exist.
                                final File folder = new File(path);
                                if (folder.exists()) {
                                    final long size = FileUtils.getFolderSize(folder);
                                    if (size > 0L) {
                                        total += size;
                                        file.size = size;
                                        files.add(file);
                                    }
                                }
                            }
                        }
                    } else {
                        total = 0L;
                    }
                    if (total > 0L) {
                        cacheSize.totalSize = total;
                        publishProgress(new AppCacheSize[]{cacheSize});
                    }
                }
            }
        }
        // Any normal return gives TRUE; onPostExecute does not branch on the value.
        return Boolean.TRUE;
    }

    @Override
    public final void onPostExecute(final Object result) {
        super.onPostExecute((Boolean) result);
        final ScanNotifier listener = this.listener;
        if (listener != null) {
            final CleanerState cleanerState = listener.state;
            // Runs on the main thread once doInBackground has returned, marking the scan finished
            // in the listener's shared CleanerState.
            CleanerState.finishScan(cleanerState);
        }
    }

    @Override
    public final void onProgressUpdate(final Object[] progress) {
        // Each call carries one AppCacheSize, at index 0.
        final AppCacheSize[] result = (AppCacheSize[]) progress;
        super.onProgressUpdate(result);
        final AppCacheSize appCacheSize = result[0];
        final ArrayList files = appCacheSize.files;
        final ArrayList markForRemove = new ArrayList();
        // Drop later entries with the same path and subtract their size
        int i = 0;
        while (i < files.size() - 1) {
            final String path = ((CacheFile) files.get(i)).path;
            for (int n = files.size() - 1; n > i; --n) {
                if (((CacheFile) files.get(n)).path.equals(path) && !markForRemove.contains(n)) {
                    appCacheSize.totalSize -= ((CacheFile) files.get(n)).size;
                    markForRemove.add(n);
                }
            }
            ++i;
        }
        // Removing from the highest index down keeps the lower indexes still to be removed valid;
        // intValue makes this call remove(int) rather than remove(Object).
        Collections.sort(markForRemove, Collections.reverseOrder());
        for (int j = 0; j < markForRemove.size(); ++j) {
            files.remove(((Integer) markForRemove.get(j)).intValue());
        }
        if (this.listener != null) {
            final AppCacheSize resultSet = result[0];
            if (resultSet == null) {
                return;
            }
            final CleanerState cleanerState = this.listener.state;
            cleanerState.results.add(resultSet);

            // total is overwritten with this app's size, not added to, while results collects
            // every app.
            cleanerState.total = resultSet.totalSize;
            // Each registered handler receives the deduplicated result.
            for (final ScanResultHandler handler : (ArrayList<ScanResultHandler>) cleanerState.listeners) {
                handler.onResult(resultSet);
            }
        }
    }
}
