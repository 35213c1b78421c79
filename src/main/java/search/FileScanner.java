/*
 * Walks the folders that FileUtils.getAppPaths returns for one package, counting matching files
 * per category and reporting each result to the listener as it goes. search runs the steps in a
 * fixed order: cache (message 0), images (1, only with a non-null regex), videos (2), audio (3)
 * and documents (4). It then sends 5 and cancels the timer. A type-0 ProgressTask can set listener
 * to null, which silences every later report. The walk methods add to counters and lists that are
 * set up only in the constructor, so a second search on one instance adds to the first. DeleteTask
 * later subtracts from the same fields.
 */
package search;

import app.cache.CacheCleanFragment;
import app.filegroup.FileUtils;

import listeners.ActivityCallback;
import app.callback.ScanListener;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class FileScanner {
    public final String packageName;
    public ScanListener listener;
    /**
     * Keys read by search are cache_path, name, image_path, image_path_1, video_path,
     * video_path_1, audio_path, file_path and search_path. A missing path key makes that step
     * report its current info without scanning; in the WeChat branch both keys of a pair must be
     * missing.
     */
    public final HashMap params;
    public final ArrayList imageList;
    public final ArrayList videoList;
    /**
     * audioList and the audio counters are filled by scanVideos using the video pattern, and
     * videoList and the video counters by scanAudio using the audio pattern. videoInfo reports the
     * first set and audioInfo the second.
     */
    public final ArrayList audioList;
    public final ArrayList documentList;
    public long imageLength;
    public int imageCount;
    public long videoLength;
    public int videoCount;
    public long audioLength;
    public int audioCount;
    public long documentLength;
    public int documentCount;
    public SpecificInfo imageInfo;
    /**
     * Each info stays null until search finds its folder, or in the WeChat branch until at least
     * one key of the pair is present.
     */
    public SpecificInfo cacheInfo;
    public SpecificInfo videoInfo;
    public SpecificInfo audioInfo;
    public SpecificInfo documentInfo;
    public long cacheLength;
    public int cacheCount;
    /**
     * Never assigned in this class. search only cancels it, and only when a listener is still
     * attached at the end.
     */
    public Timer timer;
    /**
     * Not used by the scan; DeleteTask reads it and casts it to SpecificItemActivityTQC.
     */
    public ActivityCallback progressListener;


    public FileScanner(String packageValue, ScanListener listener) {
        this.packageName = packageValue;
        this.listener = listener;
        // The paths are resolved once, here, and every later search call reads this same map.
        this.params = FileUtils.getAppPaths(packageValue);
        this.imageList = new ArrayList();
        this.videoList = new ArrayList();
        this.audioList = new ArrayList();
        this.documentList = new ArrayList();
    }

    /**
     * Recursive walk: directories are descended and files whose name the pattern finds are added.
     * listFiles returns null for an unreadable folder, which is then skipped without error.
     * Matches go into the video-named fields.
     */
    public void scanAudio(File file, Pattern regex) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File listFile : listFiles) {
                    Intrinsics.checkNotNull(listFile);
                    scanAudio(listFile, regex);
                }
            }
            return;
        }
        if (regex.matcher(file.getName()).find()) {
            this.videoLength += file.length();
            this.videoCount++;
            this.videoList.add(FileUtils.toFileEntry(file));
        }
    }

    /**
     * Counts every file under the folder with no name filter. Empty directories add nothing, and
     * each file's path is logged at debug level.
     */
    public void measureCache(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File listFile : listFiles) {
                    Intrinsics.checkNotNull(listFile);
                    measureCache(listFile);
                }
            }
            return;
        }
        this.cacheCount++;
        Log.d("XXXX", "cache path : " + file.getAbsolutePath());
        this.cacheLength += file.length();
    }

    /**
     * Same walk as scanAudio, adding matches to the document fields.
     */
    public void scanDocuments(File file, Pattern regex) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File listFile : listFiles) {
                    Intrinsics.checkNotNull(listFile);
                    scanDocuments(listFile, regex);
                }
            }
            return;
        }
        if (regex.matcher(file.getName()).find()) {
            this.documentLength += file.length();
            this.documentCount++;
            this.documentList.add(FileUtils.toFileEntry(file));
        }
    }

    /**
     * Same walk, with matches going to the image fields. Called once per image folder, so the
     * WeChat branch's two folders add into one total.
     */
    public void scanImages(File file, Pattern regex) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File listFile : listFiles) {
                    Intrinsics.checkNotNull(listFile);
                    scanImages(listFile, regex);
                }
            }
            return;
        }
        if (regex.matcher(file.getName()).find()) {
            this.imageLength += file.length();
            this.imageCount++;
            this.imageList.add(FileUtils.toFileEntry(file));
        }
    }

    /**
     * Same walk, with matches going into the audio-named fields that videoInfo later reports.
     */
    public void scanVideos(File file, Pattern regex) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File listFile : listFiles) {
                    Intrinsics.checkNotNull(listFile);
                    scanVideos(listFile, regex);
                }
            }
            return;
        }
        if (regex.matcher(file.getName()).find()) {
            this.audioLength += file.length();
            this.audioCount++;
            this.audioList.add(FileUtils.toFileEntry(file));
        }
    }

    // Scans each configured folder of the app, reporting every category to the listener as it finishes.
    public FileRecord search(String imageRegex) {
        boolean equals;
        HashMap<String, String> map = this.params;
        String cachePath = map.get("cache_path");
        // With no cache key the listener still gets message 0, carrying whatever cacheInfo already
        // holds, which is null on a first search.
        if (cachePath == null) {
            ScanListener listener = this.listener;
            if (listener != null) {
                SpecificInfo info = this.cacheInfo;
                // The listener is cast to CacheCleanFragment at every report, so any other
                // ScanListener implementation throws ClassCastException.
                CacheCleanFragment activity = (CacheCleanFragment) listener;
                activity.systemCache = info;
                activity.sendThrottledMessage(0);
            }
        } else {
            File file = new File(cachePath);
            // A missing folder leaves cacheInfo as it was, yet message 0 is still sent below.
            // Unlike the other categories, the cache info records its path and no entry list.
            if (file.exists()) {
                measureCache(file);
                SpecificInfo info = new SpecificInfo();
                this.cacheInfo = info;
                info.length = this.cacheLength;
                info.num = this.cacheCount;
                info.path = cachePath;
            }
            ScanListener listener = this.listener;
            if (listener != null) {
                SpecificInfo info = this.cacheInfo;
                CacheCleanFragment activity = (CacheCleanFragment) listener;
                activity.systemCache = info;
                activity.sendThrottledMessage(0);
            }
        }
        // TextUtils.equals returns false for a null name, so an app with no name key takes the
        // single-folder branch.
        equals = TextUtils.equals(map.get("name"), "WeChat");
        ArrayList audioItems = this.audioList;
        ArrayList imageItems = this.imageList;
        if (equals) {
            // A null imageRegex skips images entirely in both branches: no scan, no imageInfo and
            // no message 1.
            if (imageRegex != null) {
                // An invalid regex throws PatternSyntaxException here, ending the whole search
                // before videos, audio and documents are scanned.
                Pattern pattern = Pattern.compile(imageRegex);
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String imagePath = map.get("image_path");
                String imagePath1 = map.get("image_path_1");
                if (imagePath == null && imagePath1 == null) {
                    ScanListener listener = this.listener;
                    if (listener != null) {
                        SpecificInfo info = this.imageInfo;
                        CacheCleanFragment fragment = (CacheCleanFragment) listener;
                        fragment.adCache = info;
                        fragment.sendThrottledMessage(1);
                    }
                } else {
                    // Either image key may be missing here; a null path is skipped, since
                    // File(String) throws NullPointerException on a null path.
                    File file = imagePath == null ? null : new File(imagePath);
                    this.imageInfo = new SpecificInfo();
                    if (file != null && file.exists()) {
                        scanImages(file, pattern);
                    }
                    File file1 = imagePath1 == null ? null : new File(imagePath1);
                    if (file1 != null && file1.exists()) {
                        scanImages(file1, pattern);
                    }
                    // Totals cover both folders. One folder with 3 files (2,000 bytes) plus
                    // another with 2 files (500 bytes) gives num 5 and length 2,500.
                    SpecificInfo info = this.imageInfo;
                    if (info != null) {
                        info.length = this.imageLength;
                    }
                    if (info != null) {
                        info.num = this.imageCount;
                    }
                    if (info != null) {
                        info.pathList = imageItems;
                    }
                    ScanListener listener = this.listener;
                    if (listener != null) {
                        SpecificInfo info2 = info;
                        CacheCleanFragment fragment = (CacheCleanFragment) listener;
                        fragment.adCache = info2;
                        fragment.sendThrottledMessage(1);
                    }
                }
            }
            // find with the trailing $ matches on the final extension and is case-sensitive: a.mp4
            // matches, while a.MP4 and a.mp4.tmp do not.
            Pattern pattern = Pattern.compile(".*\\.(mp4|3gp|webm|mkv)$");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String videoPath = map.get("video_path");
            String videoPath1 = map.get("video_path_1");
            if (videoPath == null && videoPath1 == null) {
                ScanListener listener = this.listener;
                if (listener != null) {
                    SpecificInfo info = this.videoInfo;
                    CacheCleanFragment fragment = (CacheCleanFragment) listener;
                    fragment.tempCache = info;
                    fragment.sendThrottledMessage(2);
                }
            } else {
                // Same rule as the image branch: a missing video key is skipped, and the info is
                // created before either folder is checked.
                this.videoInfo = new SpecificInfo();
                File file = videoPath == null ? null : new File(videoPath);
                if (file != null && file.exists()) {
                    scanVideos(file, pattern);
                }
                File file3 = videoPath1 == null ? null : new File(videoPath1);
                if (file3 != null && file3.exists()) {
                    scanVideos(file3, pattern);
                }
                // videoInfo takes the audio counters, because scanVideos is what filled them.
                SpecificInfo info = this.videoInfo;
                if (info != null) {
                    info.length = this.audioLength;
                }
                if (info != null) {
                    info.num = this.audioCount;
                }
                if (info != null) {
                    info.pathList = audioItems;
                }
                ScanListener listener = this.listener;
                if (listener != null) {
                    SpecificInfo info2 = info;
                    CacheCleanFragment fragment = (CacheCleanFragment) listener;
                    fragment.tempCache = info2;
                    fragment.sendThrottledMessage(2);
                }
            }
        } else {
            if (imageRegex != null) {
                Pattern pattern = Pattern.compile(imageRegex);
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String imagePath = map.get("image_path");
                if (imagePath == null) {
                    ScanListener listener = this.listener;
                    if (listener != null) {
                        SpecificInfo info = this.imageInfo;
                        CacheCleanFragment fragment = (CacheCleanFragment) listener;
                        fragment.adCache = info;
                        fragment.sendThrottledMessage(1);
                    }
                } else {
                    // In this branch imageInfo is created only if the folder exists; otherwise
                    // message 1 carries its earlier value.
                    File file = new File(imagePath);
                    if (file.exists()) {
                        scanImages(file, pattern);
                        SpecificInfo info = new SpecificInfo();
                        this.imageInfo = info;
                        info.length = this.imageLength;
                        info.num = this.imageCount;
                        info.pathList = imageItems;
                    }
                    ScanListener listener = this.listener;
                    if (listener != null) {
                        SpecificInfo info2 = this.imageInfo;
                        CacheCleanFragment fragment = (CacheCleanFragment) listener;
                        fragment.adCache = info2;
                        fragment.sendThrottledMessage(1);
                    }
                }
            }
            Pattern pattern = Pattern.compile(".*\\.(mp4|3gp|webm|mkv)$");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String videoPath = map.get("video_path");
            if (videoPath == null) {
                ScanListener listener = this.listener;
                if (listener != null) {
                    SpecificInfo info = this.videoInfo;
                    CacheCleanFragment fragment = (CacheCleanFragment) listener;
                    fragment.tempCache = info;
                    fragment.sendThrottledMessage(2);
                }
            } else {
                File file = new File(videoPath);
                if (file.exists()) {
                    scanVideos(file, pattern);
                    SpecificInfo info = new SpecificInfo();
                    this.videoInfo = info;
                    info.length = this.audioLength;
                    info.num = this.audioCount;
                    info.pathList = audioItems;
                }
                ScanListener listener = this.listener;
                if (listener != null) {
                    SpecificInfo info2 = this.videoInfo;
                    CacheCleanFragment fragment = (CacheCleanFragment) listener;
                    fragment.tempCache = info2;
                    fragment.sendThrottledMessage(2);
                }
            }
        }

        // The audio step runs for every app. scanAudio adds into the video counters, which is why
        // audioInfo reads videoLength, videoCount and videoList.
        Pattern pattern = Pattern.compile(".*\\.(mp3|wav|amr|ogg|aac|flac|pcm|opus)$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String audioPath = map.get("audio_path");
        if (audioPath == null) {
            ScanListener listener = this.listener;
            if (listener != null) {
                SpecificInfo info = this.audioInfo;
                CacheCleanFragment fragment = (CacheCleanFragment) listener;
                fragment.thumbnailCache = info;
                fragment.sendThrottledMessage(3);
            }
        } else {
            File file = new File(audioPath);
            if (file.exists()) {
                scanAudio(file, pattern);
                SpecificInfo info = new SpecificInfo();
                this.audioInfo = info;
                info.length = this.videoLength;
                info.num = this.videoCount;
                info.pathList = this.videoList;
            }
            ScanListener listener = this.listener;
            if (listener != null) {
                SpecificInfo info2 = this.audioInfo;
                CacheCleanFragment fragment = (CacheCleanFragment) listener;
                fragment.thumbnailCache = info2;
                fragment.sendThrottledMessage(3);
            }
        }
        // Document matching follows the same rule: extension at the end of the name,
        // case-sensitive, found anywhere the walk reaches.
        String documentRegex = ".*\\.(txt|xls|xlsx|csv|xml|pdf|doc|docx)$";
        Pattern documentPattern = Pattern.compile(documentRegex);
        Intrinsics.checkNotNullExpressionValue(documentPattern, "compile(...)");
        String filePath = map.get("file_path");
        if (filePath == null) {
            ScanListener listener = this.listener;
            if (listener != null) {
                SpecificInfo info = this.documentInfo;
                CacheCleanFragment fragment = (CacheCleanFragment) listener;
                fragment.appCache = info;
                fragment.sendThrottledMessage(4);
            }
        } else {
            File file = new File(filePath);
            if (file.exists()) {
                scanDocuments(file, documentPattern);
                SpecificInfo info = new SpecificInfo();
                this.documentInfo = info;
                info.length = this.documentLength;
                info.num = this.documentCount;
                info.pathList = this.documentList;
            }
            ScanListener listener = this.listener;
            if (listener != null) {
                SpecificInfo info2 = this.documentInfo;
                CacheCleanFragment activityCacheManage = (CacheCleanFragment) listener;
                activityCacheManage.appCache = info2;
                activityCacheManage.sendThrottledMessage(4);
            }
        }

        FileRecord fileRecord = new FileRecord();
        fileRecord.path = this.packageName;

        // All five lengths are summed, and a category that was never scanned adds 0. For example,
        // 2,500 image bytes plus 10,000 cache bytes gives 12,500.
        long size = this.imageLength + this.videoLength  + this.cacheLength + this.audioLength + this.documentLength;
        fileRecord.size = size;
        FileUtils.formatSize(size);

        fileRecord.name = map.get("name");
        fileRecord.type = map.get("search_path");
        ScanListener listener = this.listener;
        if (listener != null) {
            Handler handler = ((CacheCleanFragment) listener).handler;
            if (handler != null) {
                // A null handler or message skips only the finish message; the timer is still
                // cancelled while the listener is attached.
                Message message = handler.obtainMessage(5);
                if (message != null) {
                    message.sendToTarget();
                }
            }

            Timer timer = this.timer;
            if (timer != null) {
                timer.cancel();
            }
        }

        return fileRecord;
    }

    /** The roots of shared storage the app-start search walks (the primary external storage). */
    public static java.util.List<String> storagePaths() {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        File root = android.os.Environment.getExternalStorageDirectory();
        // Only the primary external storage root can be returned. If it is absent or not a
        // directory, the list is empty, never null.
        if (root != null && root.isDirectory()) {
            paths.add(root.getAbsolutePath());
        }
        return paths;
    }
}
