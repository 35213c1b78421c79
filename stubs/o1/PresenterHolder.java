/*
 * Stand-in for the scan runner of the bundled junk-clean SDK (obfuscated package o1; no registry
 * serves the SDK). Run on a worker thread, it walks external storage once and reports what the
 * settings ask for: APK files, *.log files, temporary files (*.tmp, *.temp, ~*), files in
 * ".thumbnails" folders, the cache folder Android/data/<package>/cache of each installed app, and
 * the Android/data folder of each app that is no longer installed. With a FileListener set instead
 * of a callback, it reports every file of at least ScanConfig.bigFileSize bytes (big files).
 */
package o1;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.cloud.cleanjunksdk.cache.PathBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import t2.EngineCallback;
import t2.FileListener;
import t2.ScanConfig;

public final class PresenterHolder implements Runnable {
    public final Context context;
    public final ScanConfig config;
    public EngineCallback callback;
    public FileListener listener;
    private long deadline;

    public PresenterHolder(Context context, ScanConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void run() {
        if (this.callback == null) {
            findBigFiles();
            return;
        }
        EngineCallback callback = this.callback;
        callback.onStart();
        int timeout = callback.engine.timeout;
        this.deadline = timeout > 0 ? System.currentTimeMillis() + timeout : Long.MAX_VALUE;
        File root = Environment.getExternalStorageDirectory();
        if (root != null && root.isDirectory()) {
            File data = new File(root, "Android/data");
            scanAppData(data);
            walk(root, data, false);
        }
        callback.onFinish();
    }

    private boolean cancelled() {
        return (this.callback != null && this.callback.engine.stopped) || System.currentTimeMillis() > this.deadline;
    }

    /** Walks all of external storage and hands every big enough file to the listener. */
    private void findBigFiles() {
        this.deadline = Long.MAX_VALUE;
        File root = Environment.getExternalStorageDirectory();
        if (root != null && root.isDirectory()) {
            walkBig(root);
        }
        this.listener.onScanFinished();
    }

    private void walkBig(File folder) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walkBig(child);
            } else if (child.length() >= this.config.bigFileSize) {
                this.listener.onFileFound(child.getAbsolutePath(), child.length());
            }
        }
    }

    /** Reports each installed app's cache folder and each data folder whose app is gone. */
    private void scanAppData(File data) {
        File[] packages = data.listFiles();
        if (packages == null) {
            return;
        }
        PackageManager packageManager = this.context.getPackageManager();
        for (File folder : packages) {
            if (cancelled()) {
                return;
            }
            if (!folder.isDirectory() || folder.getName().equals(this.context.getPackageName())) {
                continue;
            }
            String packageName = folder.getName();
            ApplicationInfo info = null;
            try {
                info = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed: the whole folder is residual.
            }
            if (info == null) {
                long size = sizeOf(folder);
                if (this.config.scanResidual && size > 0L) {
                    this.callback.onResult(new q2.c_2(packageName, folder.getAbsolutePath(), size));
                }
                continue;
            }
            File cache = new File(folder, "cache");
            if (this.config.scanAppCache && cache.isDirectory()) {
                ArrayList<PathBean> files = new ArrayList<>();
                collect(cache, files);
                if (!files.isEmpty()) {
                    String label = String.valueOf(packageManager.getApplicationLabel(info));
                    this.callback.onResult(new p2.a_2(packageName, label, files));
                }
            }
        }
    }

    private void collect(File folder, ArrayList<PathBean> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else if (child.length() > 0L) {
                files.add(new PathBean(child.getAbsolutePath(), child.length()));
            }
        }
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /** Walks every folder but Android/data (done above) and reports loose junk files. */
    private void walk(File folder, File skip, boolean inThumbnails) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (cancelled()) {
                return;
            }
            if (child.isDirectory()) {
                if (!child.equals(skip)) {
                    walk(child, skip, inThumbnails || child.getName().equalsIgnoreCase(".thumbnails"));
                }
                continue;
            }
            long size = child.length();
            String name = child.getName();
            String lower = name.toLowerCase(Locale.ROOT);
            String path = child.getAbsolutePath();
            if (inThumbnails) {
                if (this.config.scanThumbnails) {
                    this.callback.onResult(new n2.a_2(path, size, name));
                }
            } else if (lower.endsWith(".apk")) {
                if (this.config.scanApk) {
                    this.callback.onResult(new q2.a_2(name, path, size));
                }
            } else if (lower.endsWith(".log")) {
                if (this.config.scanLog) {
                    this.callback.onResult(new q2.b_2(name, path, size));
                }
            } else if (lower.endsWith(".tmp") || lower.endsWith(".temp") || name.startsWith("~")) {
                if (this.config.scanTemp) {
                    this.callback.onResult(new r2.a_2(name, path, size));
                }
            }
        }
    }
}
