package app.data;

import android.content.Context;
import android.content.pm.PackageManager;

import app.context.AppContext;
import app.filegroup.FileUtils;
import search.FileRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The messaging and social apps the app cleaner knows (FileUtils.packageNames) that are installed
 * here, one FileRecord each: path holds the package name, name the app's display name (the key of
 * its icon in FileUtils.getAppIconMap) and type the folder its files are searched in.
 */
public final class AppRepository {
    public static final AppRepository instance = new AppRepository();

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
            items.add(record);
        }
        return items;
    }
}
