/*
 * Finds image thumbnails that can be cleaned and reports them, as an AsyncTask, to a
 * ScanNotifier's state and its handlers. The background pass first looks for images with several
 * thumbnail rows in the media store and counts all but one existing file per image. It then lists
 * two hidden thumbnail folders and checks those files against the thumbnail table, counting files
 * whose original image is gone and files that no thumbnail row names. Findings build up in one
 * ScanResult2 aggregate: the first publish sends that aggregate, and later publishes send size
 * deltas, which onProgressUpdate passes on to the UI thread. The filePaths set is the state shared
 * by the folder listing, the matching and the final leftover count.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import app.scan.ScanResult2;
import app.scan2.CleanerState;
import app.scan2.ScanNotifier;
import app.scan2.ScanResultHandler;

import model.ProgressItem;

import androidx.collection.ArrayMap;

/**
 * Publishes ScanResult2 progress items and yields true when the scan body finished without an
 * escaping Throwable.
 */
public final class ObsoleteThumbnailCleaner extends AsyncTask<Void, ScanResult2, Boolean> {
    public final Context context;
    public final ScanNotifier listener;
    /**
     * Columns of the images media table read in deleteThumbnailBatch, where only _id and column 0
     * are used.
     */
    public final String[] projection;
    /**
     * Files found in the two thumbnail folders; matched entries are removed while the thumbnail
     * table is read, so what remains at the end has no thumbnail row.
     */
    public final HashSet<String> filePaths = new HashSet<>();
    /**
     * Columns of the thumbnails table read in the orphan pass; column 0 is read by position, so
     * this order matters.
     */
    public final String[] projectionAll;

    public ObsoleteThumbnailCleaner(Context context, ScanNotifier scanNotifier) {
        this.projection = new String[]{"_data", "_size", "_id"};
        this.projectionAll = new String[]{"_data", "_id", "image_id", "kind"};
        this.context = context;
        this.listener = scanNotifier;
        // From API 29 the first column of both projections becomes _display_name; the other writes
        // store the values already in place.
        if (Build.VERSION.SDK_INT >= 29) {
            this.projection[0] = "_display_name";
            this.projection[1] = "_size";
            this.projection[2] = "_id";
            this.projectionAll[0] = "_display_name";
            this.projectionAll[1] = "_id";
            this.projectionAll[2] = "image_id";
            this.projectionAll[3] = "kind";
        }
    }


    /**
     * 扫描重复和孤立的缩略图文件，并通过进度回调上报
     */
    public final void cleanObsoleteThumbnails() {
        ScanNotifier scanNotifier = listener;
        Context context = this.context;
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        String string = null;
        try {
            string = "junk_tag_RF_ObsoleteImageThumbnails";
        } catch (Throwable th2) {
        }
        // One aggregate collects every counted path, size and count across both passes, and is
        // swapped for a copy right after its first publish.
        ScanResult2 apkInfo = new ScanResult2();
        apkInfo.apkName = string;
        apkInfo.cleanable = true;
        ArrayList<ThumbnailFile> arrayList = new ArrayList<>();
        Cursor cursor = null;
        // z records whether the aggregate has been published yet, which decides between sending
        // the aggregate and sending a delta.
        boolean z = false;
        try {
            // The selection closes and reopens the parentheses around the WHERE clause, so rows
            // are grouped by image_id and only image ids with more than one thumbnail row come
            // back.
            cursor = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{"image_id"}, "0 == 0) GROUP BY (image_id) HAVING (COUNT(image_id) > 1", null, null);
        } catch (Throwable th3) {
        }
        // 查找拥有多个缩略图的图片
        while (cursor != null) {
            cursor.getCount();
            int i;
            try {
                if (!cursor.moveToNext()) {
                    break;
                }
                i = cursor.getInt(cursor.getColumnIndex("image_id"));
            } catch (Exception e2) {
                e2.printStackTrace();
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                z = false;
                break;
            } catch (Throwable th4) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                z = false;
                break;
            }
            Cursor query;
            try {
                // Thumbnail rows for this image come newest _id first, so the first existing file
                // in the list is the one kept.
                query = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data"}, "image_id=?", new String[]{Integer.valueOf(i).toString()}, "_id desc");
                Objects.toString(query);
            } catch (Exception e4) {
                // A failed query skips this image and moves on to the next grouped row.
                continue;
            } catch (Throwable th5) {
                z = false;
                break;
            }
            if (query != null) {
                query.getCount();
            }
            try {
                while (query != null && query.moveToNext()) {
                    int thumbId = query.getInt(query.getColumnIndex("_id"));
                    String string2 = query.getString(query.getColumnIndex("_data"));
                    File file = new File(string2);
                    // Rows whose file is missing are left out, so an image with two rows but one
                    // file on disk yields a single entry and nothing is counted.
                    if (file.exists() && file.isFile()) {
                        ThumbnailFile thumbnailFile = new ThumbnailFile();
                        thumbnailFile.path = string2;
                        thumbnailFile.thumbId = thumbId;
                        arrayList.add(thumbnailFile);
                    }
                }
                // For image 7 with existing thumbnails _id 12, 9 and 5 the list is [12, 9, 5]; 12
                // is dropped, and 9 and 5 are added, each file's length going into totalSize and
                // its id into folders.
                if (arrayList.size() > 1) {
                    // 保留 _id 最大的缩略图，其余计为重复
                    Iterator<ThumbnailFile> it = arrayList.iterator();
                    if (it != null && it.hasNext()) {
                        it.next();
                        it.remove();
                    }
                    long j = apkInfo.totalSize;
                    Iterator<ThumbnailFile> it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ThumbnailFile next = it2.next();
                        File file2 = new File(next.path);
                        long length = file2.length();
                        apkInfo.addPath(next.path);
                        apkInfo.totalSize += length;
                        apkInfo.filesCount++;
                        apkInfo.folders.add(next.thumbId + "");
                    }
                    // j2 is what this group added; a group of zero-length files adds 0 and
                    // publishes nothing.
                    long j2 = apkInfo.totalSize - j;
                    if (scanNotifier != null && j2 > 0) {
                        // The first reportable group publishes the running aggregate once; every
                        // later reportable group publishes its own delta.
                        if (!z) {
                            z = true;
                            // Thread.sleep can throw InterruptedException, which the Exception
                            // catch below handles by skipping the group.
                            Thread.sleep(50L);
                            publishProgress(apkInfo);
                            apkInfo = copyOf(apkInfo);
                            arrayList.clear();
                        } else {
                            ScanResult2 cacheGroup = new ScanResult2();
                            cacheGroup.totalSize = j2;
                            cacheGroup.cleanable = apkInfo.cleanable;
                            Thread.sleep(50L);
                            publishProgress(cacheGroup);
                        }
                    }
                }
            } catch (Exception e3) {
                // 跳过当前分组
            } catch (Throwable th6) {
                z = false;
                break;
            }
            // The per-image list and its cursor are reset whatever happened above, so the next
            // image starts empty.
            try {
                arrayList.clear();
                if (query != null) {
                    query.close();
                }
            } catch (Throwable th7) {
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // The set is an instance field, so it is emptied before each run lists the folders.
        this.filePaths.clear();
        String shareImg = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/.thumbnails/";
        File thumbFolder = new File(shareImg);
        if (thumbFolder.exists() && thumbFolder.isDirectory()) {
            File[] listFiles = new File(shareImg).listFiles();
            // Only regular files directly inside the folder are taken; subfolders are not walked.
            for (int i = 0; listFiles != null && i < listFiles.length; i++) {
                Objects.toString(listFiles[i]);
                if (listFiles[i].isFile()) {
                    this.filePaths.add(listFiles[i].getAbsolutePath());
                }
            }
        }
        String str2 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/.thumbnails/";
        File file3 = new File(str2);
        if (file3.exists() && file3.isDirectory()) {
            File[] listFiles2 = new File(str2).listFiles();
            for (int i2 = 0; listFiles2 != null && i2 < listFiles2.length; i2++) {
                Objects.toString(listFiles2[i2]);
                if (listFiles2[i2].isFile()) {
                    this.filePaths.add(listFiles2[i2].getAbsolutePath());
                }
            }
        }
        // If both folders are empty or absent there is nothing to match and the method returns.
        // Otherwise the MediaStore orphan pass below runs.
        if (this.filePaths.isEmpty()) {
            for (String str : this.filePaths) {
                File file4 = new File(str);
                long length2 = file4.length();
                ScanResult2 apkInfo2 = new ScanResult2();
                apkInfo2.totalSize = length2;
                apkInfo2.cleanable = true;
                str.substring(str.lastIndexOf("/") + 1);
                try {
                    Thread.sleep(50);
                } catch (Exception e5) {
                    e5.getLocalizedMessage();
                }
                publishProgress(apkInfo2);
            }
            return;
        }

        Cursor cursor2 = null;
        try {
            // Every thumbnail row is read, with the column order fixed by the constructor.
            cursor2 = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, this.projectionAll, null, null, null);
            // A null cursor or an empty table ends the run without counting the files left in the
            // set.
            if (cursor2 == null) {
                return;
            }
            if (cursor2.getCount() == 0) {
                cursor2.close();
                return;
            }
            // stringBuilder holds the batch's SQL id list; its length is 1 only before the first
            // id, which is how commas are placed, so ids 4 and 9 give "(4,9" sent as "(4,9)".
            String stringBuilder = "(";
            ArrayMap<Integer, ThumbnailFile> thumbIndexMap = new ArrayMap<>();
            while (cursor2.moveToNext()) {
                // Column 0 is _data before API 29; from API 29 the match key is instead the path
                // of a media content URI built from the row's _id.
                String string3 = cursor2.getString(0);
                if (Build.VERSION.SDK_INT >= 29) {
                    Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + cursor2.getLong(cursor2.getColumnIndexOrThrow("_id")));
                    string3 = uri.getPath();
                }
                int i = cursor2.getInt(cursor2.getColumnIndex("_id"));
                int i2 = cursor2.getInt(cursor2.getColumnIndex("image_id"));
                Objects.toString(this.filePaths);
                // A matched path is taken out of the set, so the set ends holding only files that
                // no thumbnail row named.
                if (this.filePaths.contains(string3)) {
                    this.filePaths.remove(string3);
                    ThumbnailFile thumbnailFile2 = new ThumbnailFile();
                    thumbnailFile2.path = string3;
                    thumbnailFile2.thumbId = i;
                    thumbnailFile2.imageId = i2;
                    // Each match starts as obsolete; deleteThumbnailBatch clears the flag when the
                    // original image is found.
                    thumbnailFile2.obsolete = true;
                    if (stringBuilder.length() != 1) {
                        stringBuilder = stringBuilder + ",";
                    }
                    stringBuilder = stringBuilder + Long.toString(i2);
                    // The map is keyed by image_id, so a second matching thumbnail of the same
                    // image replaces the first in this batch while the id list holds that id
                    // twice.
                    thumbIndexMap.put(i2, thumbnailFile2);
                    // 每 50 条查询一次原图是否存在
                    if (thumbIndexMap.size() >= 50) {
                        String str3 = stringBuilder + ")";
                        long j3 = apkInfo.totalSize;
                        // The batch adds its obsolete entries to apkInfo directly; j3 and j4
                        // bracket the call so the delta j4 - j3 can be published.
                        boolean deleteThumbnailBatch = deleteThumbnailBatch(contentResolver, thumbIndexMap, str3, apkInfo);
                        thumbIndexMap.clear();
                        long j4 = apkInfo.totalSize;
                        if (scanNotifier != null && deleteThumbnailBatch) {
                            if (!z) {
                                Thread.sleep(50L);
                                publishProgress(apkInfo);
                                apkInfo = copyOf(apkInfo);
                                z = true;
                            } else {
                                ScanResult2 cacheGroup2 = new ScanResult2();
                                cacheGroup2.totalSize = j4 - j3;
                                cacheGroup2.cleanable = apkInfo.cleanable;
                                Thread.sleep(50L);
                                publishProgress(cacheGroup2);
                            }
                        }
                        // After each full batch the map and the id list both restart empty.
                        stringBuilder = "(";
                    }
                }
            }
            // Setting cursor2 to null keeps the later checks and the exception handlers from
            // closing it again.
            if (cursor2 != null && !cursor2.isClosed()) {
                cursor2.close();
                cursor2 = null;
            }
            // A final batch of fewer than 50 entries is checked the same way; 120 matches with
            // distinct image ids give batches of 50, 50 and 20.
            if (!thumbIndexMap.isEmpty()) {
                String str4 = stringBuilder + ")";
                long j5 = apkInfo.totalSize;
                boolean deleteThumbnailBatch2 = deleteThumbnailBatch(contentResolver, thumbIndexMap, str4, apkInfo);
                long j6 = apkInfo.totalSize;
                if (scanNotifier != null && deleteThumbnailBatch2) {
                    if (!z) {
                        Thread.sleep(50L);
                        publishProgress(apkInfo);
                        apkInfo = copyOf(apkInfo);
                        z = true;
                    } else {
                        ScanResult2 cacheGroup3 = new ScanResult2();
                        cacheGroup3.totalSize = j6 - j5;
                        cacheGroup3.cleanable = apkInfo.cleanable;
                        Thread.sleep(50L);
                        publishProgress(cacheGroup3);
                    }
                }
            }
            // Files still in the set have no thumbnail row and are counted as they are, without
            // ids in folders or items.
            if (!this.filePaths.isEmpty()) {
                long j7 = apkInfo.totalSize;
                Iterator<String> it3 = this.filePaths.iterator();
                while (it3.hasNext()) {
                    String next2 = it3.next();
                    File file5 = new File(next2);
                    long length3 = file5.length();
                    apkInfo.addPath(next2);
                    apkInfo.totalSize += length3;
                    apkInfo.filesCount++;
                }
                long j8 = apkInfo.totalSize - j7;
                if (scanNotifier != null && j8 > 0) {
                    // No copy follows this publish, since nothing is added to apkInfo after it.
                    if (!z) {
                        Thread.sleep(50L);
                        publishProgress(apkInfo);
                    } else {
                        ScanResult2 cacheGroup4 = new ScanResult2();
                        cacheGroup4.totalSize = j8;
                        cacheGroup4.cleanable = apkInfo.cleanable;
                        Thread.sleep(50L);
                        publishProgress(cacheGroup4);
                    }
                }
            }
            if (cursor2 != null && !cursor2.isClosed()) {
                cursor2.close();
            }
        } catch (Exception e6) {
            e6.getLocalizedMessage();
            try {
                if (cursor2 != null) {
                    cursor2.close();
                }
            } catch (Exception e7) {
                e7.getLocalizedMessage();
            }
        } catch (Throwable th6) {
            try {
                if (cursor2 != null) {
                    cursor2.close();
                }
            } catch (Throwable th7) {
            }
        }
    }

    /**
     * Despite its name, this only marks and counts: entries whose original image row and file both
     * exist stay uncounted. Every other entry is added to apkInfo. Returns true when at least one
     * entry was added.
     * From API 29 on, the original's row alone keeps an entry uncounted.
     */
    public final boolean deleteThumbnailBatch(ContentResolver contentResolver, ArrayMap<Integer, ThumbnailFile> thumbIndexMap, String str, ScanResult2 apkInfo) {
        boolean z = false;
        // An empty id list or an empty map returns false before any query is made.
        if (TextUtils.isEmpty(str) || thumbIndexMap.isEmpty()) {
            return false;
        }
        Cursor query = null;
        try {
            // The list is spliced into the selection as _id IN (...), so original image rows are
            // matched by the image ids that key the map.
            query = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.projection, "_id IN " + str, null, null);
        } catch (Throwable th) {
        }
        // 原图仍存在的缩略图不计为孤立；读取出错时跳过该行继续
        while (true) {
            try {
                while (query != null && query.moveToNext()) {
                    int i = query.getInt(query.getColumnIndex("_id"));
                    String string = query.getString(0);
                    if (Build.VERSION.SDK_INT >= 29) {
                        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + query.getLong(query.getColumnIndexOrThrow("_id")));
                        string = uri.getPath();
                    }
                    // A content URI's path is no file path: from API 29 on, the row the media store
                    // returns for this _id is what shows the original image is there.
                    if (Build.VERSION.SDK_INT >= 29 || new File(string).exists()) {
                        // The image row's _id is the key the caller stored under, which is the
                        // thumbnail's image_id.
                        ThumbnailFile thumbnailFile = (ThumbnailFile) thumbIndexMap.getOrDefault(i, null);
                        if (thumbnailFile != null) {
                            thumbnailFile.obsolete = false;
                        }
                    }
                }
            } catch (Exception e) {
                // continue re-enters the outer loop, so the cursor, already past the bad row,
                // resumes with the next one; any other Throwable stops reading.
                continue;
            } catch (Throwable th2) {
            }
            break;
        }
        if (query != null && !query.isClosed()) {
            query.close();
        }
        // For image ids 3, 8 and 11 where only 8 comes back with its file present, the thumbnails
        // for 3 and 11 are added, with their thumbnail ids in folders and image ids in items.
        if (thumbIndexMap.values() != null) {
            Iterator it = thumbIndexMap.values().iterator();
            while (it.hasNext()) {
                ThumbnailFile thumbnailFile2 = (ThumbnailFile) it.next();
                if (thumbnailFile2.obsolete) {
                    File file = new File(thumbnailFile2.path);
                    long length = file.length();
                    apkInfo.addPath(thumbnailFile2.path);
                    apkInfo.totalSize += length;
                    apkInfo.filesCount++;
                    apkInfo.folders.add(thumbnailFile2.thumbId + "");
                    apkInfo.items.add(thumbnailFile2.imageId + "");
                    z = true;
                }
            }
        }
        return z;
    }

    /**
     * A copy of a published aggregate, for the scan to go on adding to: the UI thread keeps and
     * reads the published one, so it must not change after publishProgress.
     */
    public static ScanResult2 copyOf(ScanResult2 apkInfo) {
        ScanResult2 copy = new ScanResult2();
        copy.apkName = apkInfo.apkName;
        copy.cleanable = apkInfo.cleanable;
        copy.totalSize = apkInfo.totalSize;
        copy.filesCount = apkInfo.filesCount;
        // Paths are added one at a time through addPath, the same way the scan adds them.
        for (String path : apkInfo.pathList) {
            copy.addPath(path);
        }
        copy.folders.addAll(apkInfo.folders);
        copy.items.addAll(apkInfo.items);
        return copy;
    }

    /**
     * Runs the whole scan on the background thread; true means it returned normally, false that a
     * Throwable escaped it.
     */
    @Override
    public final Boolean doInBackground(Void... voidArr) {
        try {
            cleanObsoleteThumbnails();
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Runs on the UI thread for each publishProgress call; only the first item is used, and a null
     * listener or item is ignored.
     */
    @Override
    public final void onProgressUpdate(ScanResult2... progressItemArr) {
        super.onProgressUpdate(progressItemArr);
        ScanNotifier scanNotifier = listener;
        if (scanNotifier != null) {
            // Each ScanResult2 is handled here as a ProgressItem.
            ProgressItem progressItem = progressItemArr[0];
            if (progressItem != null) {
                CleanerState cleanerState = scanNotifier.state;
                cleanerState.progressItems.add(progressItem);

                // progress takes the latest item's totalSize, which after the first publish is
                // just that step's delta.
                cleanerState.progress = progressItem.totalSize;
                for (ScanResultHandler scanResultHandler : cleanerState.listeners) {
                    scanResultHandler.onResult(progressItem);
                }
            }
        }
    }

    /**
     * The Boolean result is not read: scanFinished is signalled whether the scan ended normally or
     * through a Throwable.
     */
    @Override
    public final void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
        ScanNotifier scanNotifier = listener;
        if (scanNotifier != null) {
            CleanerState.scanFinished(scanNotifier.state);
        }
    }
}
