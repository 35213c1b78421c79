/*
 * Both scans query the external MediaStore table with no selection and no sort order, so they read
 * every row in the provider's default order. They append to maps owned by the caller, so running
 * imgSum and then videoSum fills one folder set with both media types. Each cursor is closed
 * through Kotlin's closeFinally whether the loop finishes or throws.
 */
package gallery.hide;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;


import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import app.model.AlbumFolder;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads external MediaStore images and videos into AlbumFileTQC objects. Each file goes into
 * allFolder and into the folderMap entry for its bucket name.
 */
public final class MediaStoreScanner {

  /**
   * The column order fixes the cursor indices read in imgSum: 0 path, 1 bucket, 2 MIME type, 3
   * date added, 4–5 latitude and longitude, 6 size, 7 display name, 8 height, 9 width.
   */
  public static final String[] IMAGE_PROJECTION = {"_data", "bucket_display_name", "mime_type", "date_added", "latitude",
          "longitude", "_size", "_display_name", "height", "width"};

  /**
   * Duration sits at index 7, which shifts display name, height and width to 8, 9 and 10 compared
   * with the image projection.
   */
  public static final String[] VIDEO_PROJECTION = {"_data", "bucket_display_name", "mime_type", "date_added", "latitude",
          "longitude", "_size", "duration", "_display_name", "height", "width"};

  public final Context context;

  public final void imgSum(HashMap folderMap, AlbumFolder allFolder) {
    // The query can return null, for example without storage permission, and then nothing is added
    // to either collection.
    Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, null);
    if (cursor != null) {
      Closeable closeable = (Closeable) cursor;
      try {
        Cursor cursor2 = (Cursor) closeable;
        while (cursor2.moveToNext()) {
          // 获取相册，文件地址
          String albumPath = cursor2.getString(0);
          String albumName = cursor2.getString(1);
          String mimeType = cursor2.getString(2);
          long addTime = cursor2.getLong(3);
          float latitude = cursor2.getFloat(4);
          float longitude = cursor2.getFloat(5);
          long size = cursor2.getLong(6);
          String name = cursor2.getString(7);
          int height = cursor2.getInt(8);
          int width = cursor2.getInt(9);
          AlbumFileTQC albumFile2 = new AlbumFileTQC();
          // type 1 marks an image; videoSum sets 2 for videos.
          albumFile2.type = 1;
          albumFile2.data = albumPath;
          albumFile2.folder = albumName;
          albumFile2.mineType = mimeType;
          albumFile2.date = addTime;
          albumFile2.latitude = latitude;
          albumFile2.longitude = longitude;
          albumFile2.size = size;
          albumFile2.displayName = name;
          albumFile2.width = width;
          albumFile2.height = height;
          // allFolder receives every row, including rows whose bucket name is null.
          ArrayList arrayList = allFolder.files;
          x8.h_2.e(arrayList);
          arrayList.add(albumFile2);
          // HashMap accepts a null key for get. No null key is ever put here, so a row without a
          // bucket name finds no folder and stays only in allFolder.
          AlbumFolder albumFolder = (AlbumFolder) folderMap.get(albumName);
          if (albumFolder != null) {
            ArrayList arrayList2 = albumFolder.files;
            x8.h_2.e(arrayList2);
            arrayList2.add(albumFile2);
          } else {
            albumFolder = null;
          }
          // A folder is created the first time a bucket name appears. For example, rows in buckets
          // A, A, B leave two map entries holding 2 and 1 files.
          if (albumFolder == null && albumName != null) {
            AlbumFolder albumFolder2 = new AlbumFolder();
            albumFolder2.name = albumName;
            ArrayList arrayList3 = albumFolder2.files;
            x8.h_2.e(arrayList3);
            arrayList3.add(albumFile2);
            x8.h_2.e(albumName);
            folderMap.put(albumName, albumFolder2);
          }
        }
      } catch (Throwable th) {
        // On failure the throwable is passed to closeFinally and then rethrown. On success closeFinally receives
        // null instead.
        try {
          throw th;
        } finally {
          kotlin.io.CloseableKt.closeFinally(closeable, th);
        }
      }
      kotlin.io.CloseableKt.closeFinally(closeable, null);
    }
  }

  public final void videoSum(HashMap folderMap, AlbumFolder allFolder) {
    Cursor cursor = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, null, null, null);
    if (cursor != null) {
      Closeable closeable = (Closeable) cursor;
      try {
        Cursor cursor2 = (Cursor) closeable;
        // moveToNext starts before the first row and returns false at the end, so an empty cursor
        // adds nothing.
        while (cursor2.moveToNext()) {
          String albumPath = cursor2.getString(0);
          String albumName = cursor2.getString(1);
          String mimeType = cursor2.getString(2);
          long addTime = cursor2.getLong(3);
          float latitude = cursor2.getFloat(4);
          float longitude = cursor2.getFloat(5);
          long size = cursor2.getLong(6);
          long duration = cursor2.getLong(7);
          String name = cursor2.getString(8);
          int height = cursor2.getInt(9);
          int width = cursor2.getInt(10);
          AlbumFileTQC albumFile2 = new AlbumFileTQC();
          // type 2 marks a video, and only videos get a duration.
          albumFile2.type = 2;
          albumFile2.data = albumPath;
          albumFile2.folder = albumName;
          albumFile2.mineType = mimeType;
          albumFile2.date = addTime;
          albumFile2.latitude = latitude;
          albumFile2.longitude = longitude;
          albumFile2.size = size;
          albumFile2.duration = duration;
          albumFile2.displayName = name;
          albumFile2.height = height;
          albumFile2.width = width;
          ArrayList arrayList = allFolder.files;
          x8.h_2.e(arrayList);
          arrayList.add(albumFile2);
          // Here the null check wraps the lookup, but the outcome is the same as in imgSum: rows
          // without a bucket name stay only in allFolder.
          if (albumName != null) {
            AlbumFolder albumFolder = (AlbumFolder) folderMap.get(albumName);
            if (albumFolder != null) {
              ArrayList arrayList2 = albumFolder.files;
              x8.h_2.e(arrayList2);
              arrayList2.add(albumFile2);
            } else {
              albumFolder = null;
            }
            if (albumFolder == null) {
              // A new folder starts with this file as its only entry and is stored under its
              // bucket name.
              AlbumFolder albumFolder2 = new AlbumFolder();
              albumFolder2.name = albumName;
              ArrayList arrayList3 = albumFolder2.files;
              x8.h_2.e(arrayList3);
              arrayList3.add(albumFile2);
              folderMap.put(albumName, albumFolder2);
            }
          }
        }
      } catch (Throwable th) {
        try {
          throw th;
        } finally {
          kotlin.io.CloseableKt.closeFinally(closeable, th);
        }
      }
      // Closing with a null cause is the normal-completion path; closeFinally then simply closes
      // the cursor.
      kotlin.io.CloseableKt.closeFinally(closeable, null);
    }
  }

  /**
   * The context is kept only to reach the content resolver for the two queries.
   */
  public MediaStoreScanner(Context context) {
    x8.h_2.h(context, "context");
    this.context = context;
  }
}
