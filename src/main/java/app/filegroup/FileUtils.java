/*
 * Static helpers that turn java.io.File objects into FileEntry records, delete the files a list
 * names and total what was removed, map a messaging or media app package to the storage folders it
 * uses, and build a URI for a file so a viewer can open it. openFile goes through getFileUri and
 * the static lastActionTime, which throttles launches for every caller. removeMatchingEntries and
 * subtractSizeByKey change lists the caller owns in place, and both match entries by path string.
 */
package app.filegroup;

import x8.h_2;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import search.FileEntry;
import search.FileRecord;
import search.ScanSummary;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileUtils {
    /**
     * Time in milliseconds of the last openFile call that got through the 800 ms throttle; it is
     * static, so every caller shares it.
     */
    public static long lastActionTime;
    /**
     * Order matters: getAppPaths picks each app's folders by index into this array, so inserting
     * or reordering entries changes which set of paths a package receives.
     */
    public static final String[] packageNames = new String[] {
        "com.whatsapp",
        "com.facebook.katana",
        "com.instagram.android",
        "com.google.android.youtube",
        "com.facebook.orca",
        "org.telegram.messenger",
        "com.snapchat.android",
        "com.twitter.android",
        "com.zhiliaoapp.musically",
        "jp.naver.line.android",
        "com.tencent.mm",
    };

    // Formats the size in GB, MB or KB; the formatted text is not used.
    public static final void formatSize(long length) {
        NumberFormat df = new DecimalFormat("0.00");
        // Integer division picks the unit. For 1536 bytes, 1536/1073741824 and 1536/1048576 are
        // both 0 but 1536/1024 is 1, so 1.50 is formatted; anything under 1024 bytes matches no
        // branch.
        if (length / 1073741824 > 0) {
            df.format((float)length / (float)1073741824);
        } else if (length / 1048576 > 0) {
            df.format((float)length / (float)1048576);
        } else if (length / 1024 > 0) {
            df.format((float)length / (float)1024);
        }
    }

    /**
     * Creates the entry empty and then fills in name, size, modified time and path from the file;
     * for a file that does not exist, length and lastModified both give 0.
     */
    public static final FileEntry toFileEntry(File file) {
        FileEntry fileEntry = new FileEntry(null, null, 0L, 0L);
        fileEntry.fileName = file.getName();
        fileEntry.length = file.length();
        fileEntry.modified = file.lastModified();
        fileEntry.path = file.getPath();
        return fileEntry;
    }

    /**
     * Deletes each entry's file by its path. Paths with no file on disk are skipped and land in
     * neither list; count and totalSize add up only the files that were actually removed.
     */
    public static ScanSummary deleteFiles(List<FileEntry> list) {
        int count = 0;
        long totalSize = 0L;

        ScanSummary result = new ScanSummary();
        result.items = new ArrayList<>();
        List<FileEntry> failList = new ArrayList<>();
        List<FileEntry> successList = new ArrayList<>();

        for (Object element : list) {
            FileEntry item = (FileEntry) element;
            File file = new File(item.path);
            if (file.exists()) {
                // The size is read before delete because length() of a removed file returns 0.
                long size = file.length();
                if (!file.delete()) {
                    failList.add(item);
                } else {
                    totalSize += size;
                    ++count;
                    successList.add(item);
                }
            }
        }

        result.count = count;
        result.totalSize = totalSize;
        result.items.addAll(successList);
        result.items = failList;
        return result;
    }

    /**
     * The map always holds search_path and cache_path under Android/data/<package>, and the other
     * keys depend on the package, so an unknown package gets only those two. For example,
     * "com.whatsapp" adds the name Whatsapp plus image, video, audio and file paths under
     * WhatsApp/Media, while YouTube gets only a name.
     */
    public static final HashMap<String, String> getAppPaths(String packageName) {
        HashMap<String, String> paths = new HashMap<>();
        String rootPath = Environment.getExternalStorageDirectory().getPath() + "/";
        String searchPath = rootPath + "Android/data/" + packageName + "/";
        paths.put("search_path", searchPath);
        StringBuilder cachePath = new StringBuilder();
        // This path is built apart from rootPath, so cache_path has no trailing slash while
        // search_path ends in one.
        String cachePath2 = Environment.getExternalStorageDirectory().getPath() + "/Android/data/";
        cachePath.append(cachePath2).append(packageName).append("/cache");
        paths.put("cache_path", cachePath.toString());
        if (TextUtils.equals(packageName, packageNames[0])) {
            paths.put("name", "Whatsapp");
            paths.put("image_path", rootPath + "WhatsApp/Media/WhatsApp Images");
            paths.put("video_path", rootPath + "WhatsApp/Media/WhatsApp Video");
            paths.put("audio_path", rootPath + "WhatsApp/Media/");
            paths.put("file_path", rootPath + "WhatsApp/Media/WhatsApp Documents");
        } else if (TextUtils.equals(packageName, packageNames[1])) {
            paths.put("name", "Facebook");
            paths.put("image_path", rootPath + "DCIM/Facebook");
        } else if (TextUtils.equals(packageName, packageNames[2])) {
            paths.put("name", "Instagram");
            paths.put("image_path", rootPath + "Pictures/Instagram");
            paths.put("video_path", rootPath + "Movies/Instagram");
        } else if (TextUtils.equals(packageName, packageNames[3])) {
            paths.put("name", "Youtube");
        } else if (TextUtils.equals(packageName, packageNames[4])) {
            paths.put("name", "Messenger");
            paths.put("image_path", rootPath + "Pictures/Messenger");
            paths.put("video_path", rootPath + "Movies/Messenger");
        } else if (TextUtils.equals(packageName, packageNames[5])) {
            paths.put("name", "Telegram");
            paths.put("image_path", rootPath + "Telegram/Telegram Images");
            paths.put("video_path", rootPath + "Telegram/Telegram Video");
            paths.put("audio_path", rootPath + "Telegram/");
            paths.put("file_path", rootPath + "Telegram/Telegram Documents");
        } else if (TextUtils.equals(packageName, packageNames[6])) {
            paths.put("name", "Snapchat");
            paths.put("image_path", rootPath + "Snapchat");
            paths.put("audio_path", rootPath + "Snapchat");
        } else if (TextUtils.equals(packageName, packageNames[7])) {
            paths.put("name", "Twitter");
            paths.put("image_path", rootPath + "Pictures/Twitter");
        } else if (TextUtils.equals(packageName, packageNames[8])) {
            paths.put("name", "TikTok");
            // Unlike most apps here, TikTok's video path comes from searchPath, inside the app's
            // own data folder.
            paths.put("video_path", searchPath + "files/share");
        } else if (TextUtils.equals(packageName, packageNames[9])) {
            paths.put("name", "Line");
            paths.put("image_path", rootPath + "Pictures/LINE");
            paths.put("video_path", rootPath + "Pictures/LINE_MOVIE");
            paths.put("audio_path", rootPath + "Download/LINE");
            paths.put("file_path", rootPath + "Download/LINE");
        } else if (TextUtils.equals(packageName, packageNames[10])) {
            paths.put("name", "WeChat");
            paths.put("image_path", rootPath + "Pictures/WeChat");
            // Only WeChat adds the keys ending in _1, which point at a WeiXin folder next to the
            // WeChat one.
            paths.put("image_path_1", rootPath + "Pictures/WeiXin");
            paths.put("video_path", rootPath + "Pictures/WeChat");
            paths.put("video_path_1", rootPath + "Pictures/WeiXin");
            paths.put("audio_path", searchPath + "MicroMsg/Download");
            paths.put("file_path", searchPath + "MicroMsg/Download");
        }

        return paths;
    }

    // Builds a content URI for the file from the app's ".provider" authority and its configured roots.
    public static Uri getFileUri(Context activity, File file) {
        if (Build.VERSION.SDK_INT < 24) {
            Uri fileUri = Uri.fromFile(file);
            return fileUri;
        } else {
            Context context = (Context) activity.getApplicationContext();
            StringBuilder fileUrl = new StringBuilder();
            // The authority is the application package name plus ".provider", so com.example.app
            // becomes com.example.app.provider; it must match the authority the FileProvider is
            // declared with.
            fileUrl.append(activity.getApplicationContext().getPackageName()).append(".provider");
            String authString = fileUrl.toString();

            // FileProvider maps the file onto the longest configured root that contains it and
            // fails for a file outside every root.
            return FileProvider.getUriForFile(context, authString, file);
        }
    }

    /**
     * Returns a new map on each call. Its keys are the display names getAppPaths stores under
     * "name", plus "QQ", which getAppPaths never produces.
     */
    public static HashMap<String, Integer> getAppIconMap() {
        HashMap<String, Integer> appIconMap = new HashMap<>();

        appIconMap.put("Facebook", 2131231271);
        appIconMap.put("Whatsapp", 2131231369);

        appIconMap.put("QQ", 2131231334);
        appIconMap.put("Telegram", 2131231351);

        appIconMap.put("Snapchat", 2131231348);
        appIconMap.put("Twitter", 2131231373);

        appIconMap.put("Line", 2131231300);
        appIconMap.put("Youtube", 2131231374);

        appIconMap.put("Instagram", 2131231295);
        appIconMap.put("Messenger", 2131231311);

        appIconMap.put("TikTok", 2131231352);
        appIconMap.put("WeChat", 2131231368);

        return appIconMap;
    }

    public static final void openFile(Context context, String filePath, String type) {
        h_2.h(context, "context");
        long current = System.currentTimeMillis();
        // Throttle: the call runs only if at least 800 ms have passed since the last accepted one.
        // If a call was accepted at 1000, a call at 1500 is dropped and one at 1800 runs.
        if (current - lastActionTime >= 800L) {
            // The time is stamped before the launch is tried, so a launch that throws still blocks
            // calls for the next 800 ms.
            lastActionTime = current;

            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                if (TextUtils.equals(type, "text/*")) {
                    intent.addCategory("android.intent.category.DEFAULT");
                }

                intent.addFlags(3);
                intent.addFlags(268435456);
                File file = new File(filePath);
                Uri uri = getFileUri(context, file);
                intent.setDataAndType(uri, type);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Makes two passes that match by path: first it drops from list2 every entry whose path
     * appears in list3, then it drops from list every entry whose path is still in list2. With
     * list {a,b,c}, list2 {b,c} and list3 {c}, list2 ends as {b} and list as {a,c}. Both list and
     * list2 are changed in place, and TextUtils.equals counts two null paths as equal.
     */
    public static void removeMatchingEntries(ArrayList list, List list2, List list3) {
        h_2.h(list, "list");
        h_2.h(list2, "list2");
        h_2.h(list3, "list3");
        if (!((Collection)list3).isEmpty()) {

            Iterator list3Iter = ((Iterable)list3).iterator();
            while(list3Iter.hasNext()) {
                Object list3Elem = list3Iter.next();
                FileEntry fileEntry3 = (FileEntry)list3Elem;

                Iterator list2Iter = ((Iterable)list2).iterator();
                while(list2Iter.hasNext()) {
                    Object list2Elem = list2Iter.next();
                    FileEntry fileEntry2 = (FileEntry)list2Elem;
                    if (TextUtils.equals(fileEntry3.path, fileEntry2.path)) {
                        // Removing through the iterator keeps the loop valid; removing through the
                        // list itself during the loop could throw ConcurrentModificationException.
                        list2Iter.remove();
                    }
                }
            }
        }

        Iterator listIter = ((Iterable)list).iterator();

        while(listIter.hasNext()) {
            Object listElem = listIter.next();
            FileEntry fileEntryToRemove = (FileEntry)listElem;
            String path = fileEntryToRemove.path;

            Iterator list2Iter = ((Iterable)list2).iterator();
            while(list2Iter.hasNext()) {
                Object list2Elem = list2Iter.next();
                FileEntry fileEntry2 = (FileEntry)list2Elem;
                if (TextUtils.equals(fileEntry2.path, path)) {
                    listIter.remove();
                    // One match is enough, and the break also stops listIter.remove from being
                    // called twice for the same element, which would throw IllegalStateException.
                    break;
                }
            }
        }

    }

    /**
     * Lowers the size of every record whose path equals key, and does nothing if the list or key
     * is null. There is no lower bound, so 100 minus 150 leaves -50.
     */
    public static void subtractSizeByKey(long size, String key, List list) {
        if (list != null && key != null) {
            Iterator iterator = ((Iterable)list).iterator();

            while(iterator.hasNext()) {
                FileRecord fileRecord = (FileRecord)iterator.next();
                String path = fileRecord.path;
                if (TextUtils.equals((CharSequence)path, (CharSequence)key)) {
                    long newSize = fileRecord.size - size;
                    fileRecord.size = newSize;
                    formatSize(fileRecord.size);
                }
            }
        }
    }
}
