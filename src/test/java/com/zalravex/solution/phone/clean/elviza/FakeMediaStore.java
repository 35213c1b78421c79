package com.zalravex.solution.phone.clean.elviza;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The MediaStore of the test phone: the pictures and videos a test put on external storage. */
public final class FakeMediaStore extends ContentProvider {
    static final List<Object[]> IMAGES = new ArrayList<>();
    static final List<Object[]> VIDEOS = new ArrayList<>();

    /** Writes a file under external storage and lists it in MediaStore (bucket = its folder). */
    static File add(String relativePath, boolean video) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024 + relativePath.length()]);
        }
        String bucket = file.getParentFile().getName();
        if (video) {
            VIDEOS.add(new Object[]{file.getPath(), bucket, "video/mp4", 1700000000L, 0f, 0f, file.length(), 5000L, file.getName(), 720, 1280});
        } else {
            IMAGES.add(new Object[]{file.getPath(), bucket, "image/jpeg", 1700000000L, 0f, 0f, file.length(), file.getName(), 480, 640});
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : uri.toString().contains("video") ? VIDEOS : IMAGES) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
