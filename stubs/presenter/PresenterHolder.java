// Stands in for the similar-picture scanner of the bundled cleaning SDK (no registry serves it).
// Written from its callers: it looks at the pictures on storage, gives each a 64-bit difference hash
// of its pixels (9x8 grey thumbnail, one bit per neighbour comparison) and groups pictures whose
// hashes differ in at most MAX_DISTANCE bits; groups of two or more go to the callback.
package presenter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;

import image.ImageFolder;
import image.ImageItem;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class PresenterHolder implements Runnable {
    /** Hashes that differ in this many bits or fewer count as the same picture. */
    public static final int MAX_DISTANCE = 10;

    /** Receives the groups once the scan is over (on the scanning thread). */
    public interface Callback {
        void onFound(List<ImageFolder> groups);
    }

    public final Context context;
    public final Object config;
    public Callback callback;

    public PresenterHolder(Context context, Object config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final void run() {
        List<ImageFolder> groups = group(findPictures());
        Callback listener = this.callback;
        if (listener != null) {
            listener.onFound(groups);
        }
    }

    /** Pictures MediaStore knows of, then any other picture file under external storage. */
    final List<String> findPictures() {
        LinkedHashSet<String> paths = new LinkedHashSet<>();
        try (Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        } catch (Exception e) {
            // No media provider: the walk below still finds the files.
        }
        walk(Environment.getExternalStorageDirectory(), paths);
        return new ArrayList<>(paths);
    }

    private static void walk(File dir, LinkedHashSet<String> paths) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.getName().startsWith(".") && !file.getName().equals("Android")) {
                    walk(file, paths);
                }
            } else {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
    }

    /** Groups the pictures by hash distance to the first picture of each group. */
    static List<ImageFolder> group(List<String> paths) {
        List<String> hashed = new ArrayList<>();
        List<Long> hashes = new ArrayList<>();
        for (String path : paths) {
            Long hash = hash(path);
            if (hash != null) {
                hashed.add(path);
                hashes.add(hash);
            }
        }
        List<ImageFolder> groups = new ArrayList<>();
        boolean[] used = new boolean[hashed.size()];
        for (int i = 0; i < hashed.size(); i++) {
            if (used[i]) {
                continue;
            }
            List<ImageItem> items = new ArrayList<>();
            items.add(new ImageItem(hashed.get(i)));
            for (int j = i + 1; j < hashed.size(); j++) {
                if (!used[j] && distance(hashes.get(i), hashes.get(j)) <= MAX_DISTANCE) {
                    used[j] = true;
                    items.add(new ImageItem(hashed.get(j)));
                }
            }
            if (items.size() > 1) {
                groups.add(new ImageFolder(items));
            }
        }
        return groups;
    }

    static int distance(long a, long b) {
        return Long.bitCount(a ^ b);
    }

    /** The difference hash of one picture, or null when it cannot be decoded. */
    static Long hash(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= 64 && bounds.outHeight / (sample * 2) >= 64) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = decode(path, options);
        if (bitmap == null) {
            return null;
        }
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 9, 8, true);
        long hash = 0L;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                hash <<= 1;
                if (grey(small.getPixel(x, y)) > grey(small.getPixel(x + 1, y))) {
                    hash |= 1L;
                }
            }
        }
        return hash;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static int grey(int color) {
        return (((color >> 16) & 255) * 299 + ((color >> 8) & 255) * 587 + (color & 255) * 114) / 1000;
    }
}
