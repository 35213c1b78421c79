package app.data;

import android.content.Context;
import android.content.pm.PackageManager;

import app.context.AppContext;
import app.filegroup.FileUtils;
import app.tasks.DispatchRunnable;
import event.AppListUpdateEvent;
import org.greenrobot.eventbus.EventBus;
import scan.ScanExecutors;
import search.FileScanner;
import search.FileRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The messaging and social apps the app cleaner knows (FileUtils.packageNames) that are installed
 * here, one FileRecord each: path holds the package name, name the app's display name (the key of
 * its icon in FileUtils.getAppIconMap) and type the folder its files are searched in.
 */
public final class AppRepository {
    public static final AppRepository instance = new AppRepository();

    /** Bytes of each app's files by package, as the last measureSizes walk found them. */
    public final ConcurrentHashMap<String, Long> sizes = new ConcurrentHashMap<>();

    private AppRepository() {
    }

    public final List getItems() {
        Context context = AppContext.getContext();
        PackageManager packageManager = context.getPackageManager();
        ArrayList<FileRecord> items = new ArrayList<>();
        for (String packageName : FileUtils.packageNames) {
            try {
                packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed: no row for it.
                continue;
            }
            HashMap<String, String> paths = FileUtils.getAppPaths(packageName);
            FileRecord record = new FileRecord();
            record.path = packageName;
            record.name = paths.get("name");
            record.type = paths.get("search_path");
            Long size = sizes.get(packageName);
            record.size = size == null ? 0L : size;
            items.add(record);
        }
        return items;
    }

    /**
     * Walks each listed app's folders off the main thread, as its cleaner's scan does
     * (FileScanner.search, whose record holds the total bytes), keeps the sizes and posts
     * AppListUpdateEvent so that the list reads them.
     */
    public final void measureSizes(List items) {
        ScanExecutors.executor.execute(() -> {
            for (Object item : items) {
                String packageName = ((FileRecord) item).path;
                sizes.put(packageName, new FileScanner(packageName, null).search(DispatchRunnable.IMAGE_REGEX).size);
            }
            EventBus.getDefault().post(new AppListUpdateEvent());
        });
    }
}
