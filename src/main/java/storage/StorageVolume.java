package storage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/**
 * One document under a folder tree the user granted through the system picker (used for
 * Android/data, which plain file access cannot list): its uri, whether it is a folder, its size
 * and its children.
 */
public final class StorageVolume {
    public final Context context;
    public final Uri uri;
    public final String mimeType;
    public final long size;

    public StorageVolume(Context context, Uri uri, String mimeType, long size) {
        this.context = context;
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    /** The top folder of a granted tree. */
    public static StorageVolume fromTree(Context context, Uri treeUri) {
        Uri uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
        return new StorageVolume(context, uri, DocumentsContract.Document.MIME_TYPE_DIR, 0L);
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(this.mimeType);
    }

    public final long length() {
        return this.size;
    }

    public final StorageVolume[] listFiles() {
        ArrayList<StorageVolume> children = new ArrayList<>();
        ContentResolver resolver = this.context.getContentResolver();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(this.uri, DocumentsContract.getDocumentId(this.uri));
        String[] projection = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_SIZE};
        try (Cursor cursor = resolver.query(childrenUri, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                Uri child = DocumentsContract.buildDocumentUriUsingTree(this.uri, cursor.getString(0));
                children.add(new StorageVolume(this.context, child, cursor.getString(1), cursor.isNull(2) ? 0L : cursor.getLong(2)));
            }
        } catch (Exception e) {
            // An unreadable folder lists as empty.
        }
        return children.toArray(new StorageVolume[0]);
    }
}
