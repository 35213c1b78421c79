/*
 * Streams screenshots from the MediaStore to the listener, one MediaItem per row. The query,
 * column layout and Android 10 split match PhotoScanTask, but only rows whose path contains
 * Screenshots are kept, and video mime types are still dropped. onPostExecute calls finishAll
 * after a completed query, or notifyReady when queryScreenshots returned false or threw.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.consent.ExternalDirFinder;
import app.scan2.ScanNotifier;
import media.MediaSource;
import model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class ScreenshotScanTask extends AsyncTask {

    static {
        String.valueOf((Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera").toLowerCase().hashCode());
    }

    /**
     * Filled by queryScreenshots from ExternalDirFinder, falling back to the external storage path
     * alone.
     */
    public ArrayList directories;
    public final ScanNotifier listener;
    public final Context context;

    public ScreenshotScanTask(final Context context, final ScanNotifier listener) {
        super();
        this.directories = null;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns false only when no directory list can be built; query errors are caught and still
     * end in true.
     */
    public final boolean queryScreenshots() {
        String externalStorage = Environment.getExternalStorageDirectory().toString();
        this.directories = new ExternalDirFinder().find();
        if (!TextUtils.isEmpty(externalStorage) && this.directories == null) {
            this.directories = new ArrayList();
            this.directories.add(externalStorage);
        }
        if (this.directories == null) {
            return false;
        }
        String columns[] = new String[]{"_id", "_data", "_size", "date_modified", "mime_type", "media_type", "datetaken", "date_added"};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Index 5 repeats _id so that datetaken and date_added keep indexes 6 and 7, which the
            // loop reads by position.
            columns = new String[]{"_id", "_data", "_size", "date_modified", "mime_type", "_id", "datetaken", "date_added"};
        }
        String where = "_size > 0";
        String where2 = "(media_type=1 or media_type=3) and format!=12289 and _size > 0";
        Cursor queryInterface = null;
        try {
            ContentResolver resolver = this.context.getContentResolver();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                queryInterface = resolver.query(MediaStore.Images.Media.getContentUri("external"), columns, where, null, "date_modified DESC");
            } else {
                queryInterface = resolver.query(MediaStore.Files.getContentUri("external"), columns, where2, null, "date_modified DESC");
            }
            Objects.toString(queryInterface);
            if (queryInterface != null) {
                final int count = queryInterface.getCount();
                final int id_Column = queryInterface.getColumnIndexOrThrow("_id");
                final int DATA_Column = queryInterface.getColumnIndexOrThrow("_data");
                try {
                    // An empty result set ends the method with true; the inner finally still
                    // closes the cursor.
                    if (!queryInterface.moveToFirst()) {
                        return true;
                    }
                    do {
                        final long media_id = queryInterface.getLong(0);
                        String media_path = queryInterface.getString(1);
                        // On Android 10 and later, the id and path are read again through the
                        // looked-up indexes, and that path replaces the positional one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            final long id2 = queryInterface.getLong(id_Column);
                            media_path = queryInterface.getString(DATA_Column);
                        }

                        final long media_size = queryInterface.getLong(2);
                        final long media_date_modified = queryInterface.getLong(3);
                        final String media_mime_type = queryInterface.getString(4);
                        final long media_date_taken = queryInterface.getLong(6);
                        final long media_date_added = queryInterface.getLong(7);
                        if (!TextUtils.isEmpty(media_path)) {
                            this.directories.iterator();
                            // The reverse of PhotoScanTask's filter: only paths containing
                            // Screenshots become items.
                            if (media_path.contains("Screenshots")) {
                                final MediaItem item = new MediaItem(MediaSource.MYPHOTO);
                                item.path = media_path;
                                item.id = media_id;
                                item.dateModified = media_date_modified;
                                item.size = media_size;
                                item.mimeType = media_mime_type;
                                item.type = 1;
                                item.dateTaken = media_date_taken;
                                final File aFile = new File(item.path);
                                item.name = aFile.getName();
                                item.toString();
                                if (this.listener != null && (item.mimeType == null || !item.mimeType.contains("video"))) {
                                    final int slashPos = media_path.lastIndexOf('/');
                                    // Paces each published item by 50 ms; an interrupt is caught
                                    // by the inner catch and stops the loop.
                                    Thread.sleep(50);
                                    this.publishProgress(new MediaItem[] { item });
                                }
                            }
                        }
                    } while (queryInterface.moveToNext());
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    if (!queryInterface.isClosed()) {
                        queryInterface.close();
                    }
                }
            }
            if (queryInterface != null && !queryInterface.isClosed()) {
                queryInterface.close();
            }
            // Reached after the cursor loop ends, whether it finished or was stopped by a caught
            // exception.
            return true;
        }
        catch (Exception e2) {
            e2.toString();
            if (queryInterface != null && !queryInterface.isClosed()) {
                queryInterface.close();
            }
        }
        finally {
            if (queryInterface != null && !queryInterface.isClosed()) {
                queryInterface.close();
            }
        }
        return true;
    }

    @Override
    public final Object doInBackground(final Object[] arg0) {
        Boolean queryTaskResult;
        try {
            // Any Throwable becomes false, which onPostExecute turns into notifyReady.
            queryTaskResult = this.queryScreenshots();
        }
        catch (Throwable e) {
            queryTaskResult = false;
        }
        return queryTaskResult;
    }

    @Override
    public final void onPostExecute(final Object resultObj) {
        final Boolean result = (Boolean)resultObj;
        super.onPostExecute(result);
        if (this.listener != null) {
            // Unboxes the Boolean; doInBackground never returns null, so this cannot throw.
            if (result) {
                this.listener.finishAll();
            }
            else {
                this.listener.notifyReady();
            }
        }
    }

    @Override
    public final void onProgressUpdate(final Object[] progress) {
        final MediaItem[] result = (MediaItem[])progress;
        super.onProgressUpdate(result);
        final MediaItem item = result[0];
        // Safe without a null check, since items are published only while listener is non-null.
        this.listener.addCacheResult(item);
    }
}
