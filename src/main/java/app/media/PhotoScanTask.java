/*
 * Finds photos through the MediaStore and streams each one to the listener as a MediaItem.
 * queryImages resolves the storage directories and queries newest first. On Android 10 and later
 * it reads the images collection; before that it reads the general files collection with a
 * media-type filter. It publishes every row that has a path without Screenshots in it and a mime
 * type that is null or not video. onProgressUpdate passes each item to the listener's
 * addCacheResult on the main thread. onPostExecute calls finishAll when the query ran, or
 * notifyReady when queryImages returned false or threw.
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

public final class PhotoScanTask extends AsyncTask {

    static {
        String.valueOf((Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera").toLowerCase().hashCode());
    }

    /**
     * Set by queryImages from ExternalDirFinder, or to a list holding only the external storage
     * path when the finder returns null.
     */
    public ArrayList directories = null;
    public final Context context;
    public final ScanNotifier listener;

    public PhotoScanTask(final Context context, final ScanNotifier listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns false only when no directory list can be built. After that, query failures are
     * swallowed and it returns true, so an empty or failed query still counts as success.
     */
    public final boolean queryImages() {
        String externalStorage = Environment.getExternalStorageDirectory().toString();

        this.directories = new ExternalDirFinder().find();

        if (!TextUtils.isEmpty(externalStorage) && this.directories == null) {
            directories = new ArrayList();
            directories.add(externalStorage);
        }

        if (this.directories == null) {
            return false;
        }

        // Columns to retrieve; rows are read by fixed index below
        String columns[] = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DATE_TAKEN,
                MediaStore.Files.FileColumns.DATE_ADDED
        };

        // On Android 10 and later, index 5 repeats _ID in place of MEDIA_TYPE, so DATE_TAKEN and
        // DATE_ADDED stay at indexes 6 and 7, where the loop reads them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            columns = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.DATE_ADDED
            };

        }

        String where = "_size > 0";
        // Used before Android 10 against the general files collection, whose media_type and format
        // conditions narrow the rows; both clauses require a positive size.
        String where2 = "(media_type=1 or media_type=3) and format!=12289 and _size > 0";

        Cursor queryInterface = null;

        try {
            final ContentResolver resolver = this.context.getContentResolver();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                queryInterface = resolver.query(MediaStore.Images.Media.getContentUri("external")
                        , columns, where, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");

            } else {
                queryInterface = resolver.query(MediaStore.Files.getContentUri("external")
                        , columns, where2, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            }

            Objects.toString(queryInterface);

            if (queryInterface != null) {

                queryInterface.getCount();

                // getColumnIndexOrThrow throws when a column is absent; the outer catch takes it
                // and the method still returns true.
                final int id_Column = queryInterface.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                final int DATA_Column = queryInterface.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                try {
                    if (queryInterface.moveToFirst()) {

                        do {
                            long id = queryInterface.getLong(0);
                            String path = queryInterface.getString(1);
                            // On Android 10 and later, the id and path are read again through the
                            // looked-up indexes, and the path from that read is the one kept.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                long id2 = queryInterface.getLong(id_Column);
                                path = queryInterface.getString(DATA_Column);
                            }

                            long size = queryInterface.getLong(2);
                            long dateModified = queryInterface.getLong(3);
                            String mimeType = queryInterface.getString(4);
                            long dateTaken = queryInterface.getLong(6);
                            long dateAdded = queryInterface.getLong(7);
                            if (!TextUtils.isEmpty(path)) {
                                this.directories.iterator();
                                // Paths containing Screenshots are skipped here;
                                // ScreenshotScanTask keeps exactly those.
                                if (!path.contains("Screenshots")) {
                                    MediaItem item = new MediaItem(MediaSource.MYPHOTO);
                                    item.path = path;
                                    item.id = id;
                                    item.dateModified = dateModified;
                                    item.size = size;
                                    item.mimeType = mimeType;
                                    item.type = 1;
                                    item.dateTaken = dateTaken;

                                    File aFile = new File(item.path);
                                    item.name = aFile.getName();
                                    item.toString();

                                    if (this.listener != null && (item.mimeType == null || !item.mimeType.contains("video"))) {
                                        final int slashPos = path.lastIndexOf('/');

                                        // Pauses 50 ms per published item, pacing delivery to the
                                        // main thread. An interrupt raises InterruptedException,
                                        // which the inner catch takes, ending the loop.
                                        Thread.sleep(50);

                                        // Reached only with a non-null listener, which
                                        // onProgressUpdate relies on.
                                        publishProgress(new MediaItem[]{item});
                                    }
                                }
                            }
                        }
                        while (queryInterface.moveToNext() != false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {

                    // Closes the cursor here; the later close checks see isClosed and skip it.
                    if (!queryInterface.isClosed()) {
                        queryInterface.close();
                    }
                }

            }
            if (queryInterface != null && !queryInterface.isClosed()) {
                queryInterface.close();
            }
        } catch (Exception e) {
            if (queryInterface != null && !queryInterface.isClosed()) {
                queryInterface.close();
            }
            e.toString();
        } finally {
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
            // Any Throwable, errors included, becomes false, so onPostExecute calls notifyReady.
            queryTaskResult = this.queryImages();
        } catch (final Throwable e) {
            queryTaskResult = false;
        }
        return queryTaskResult;
    }

    @Override
    public final void onPostExecute(Object resultObj) {
        final Boolean result = (Boolean) resultObj;
        super.onPostExecute(result);
        if (this.listener != null) {
            // true means the query ran, even if it found nothing; false means no directory list or
            // a thrown exception.
            if (result.booleanValue()) {
                this.listener.finishAll();
            } else {
                this.listener.notifyReady();
            }
        }
    }

    @Override
    public final void onProgressUpdate(final Object[] progress) {
        final MediaItem[] result = (MediaItem[]) progress;
        super.onProgressUpdate(result);
        final MediaItem item = result[0];
        // No null check is needed, because publishProgress is only called while listener is
        // non-null.
        this.listener.addCacheResult(item);
    }
}
