package com.zalravex.solution.phone.clean.elviza;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import gallery.hide.GalleryHideRegistry;

import app.data.AlbumFileDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Waits for the vault's background work (app executor, IO coroutines) while the main looper runs. */
final class VaultTestSupport {
    private VaultTestSupport() {
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = SystemClock.uptimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > 0 && SystemClock.uptimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** Holds all four threads of the app's executor at once, so work queued before has finished. */
    static void drainExecutor() throws Exception {
        CyclicBarrier all = new CyclicBarrier(4);
        List<Future<?>> held = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            held.add(PhoneCleanApplicationTQC.instance2.getExecutor().submit(() -> all.await(30, TimeUnit.SECONDS)));
        }
        for (Future<?> each : held) {
            each.get();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The gallery of the vault list with that name, once this test's app start has loaded it. The
     * list is static: each test class forgets it after each test (see {@link #forgetGalleries}).
     */
    static GalleryWithFile gallery(String name) throws Exception {
        waitUntil(() -> find(name) != null);
        return find(name);
    }

    /**
     * Empties the static vault list, so the next test sees only what its own app start loads, and
     * the file rows of the database its DAO (kept for the JVM) writes to.
     */
    static void forgetGalleries() throws Exception {
        GalleryHideRegistry.galleryFiles.clear();
        PhoneCleanApplicationTQC.instance2.getExecutor().submit(
                () -> ((AlbumFileDaoImpl) GalleryHideRegistry.getAlbumDao()).database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM album_file_tqc")).get();
    }

    static GalleryWithFile find(String name) {
        for (Object item : GalleryHideRegistry.galleryFiles.toArray()) {
            GalleryWithFile gallery = (GalleryWithFile) item;
            if (name.equals(gallery.getGalleryEntityTQC().name)) {
                return gallery;
            }
        }
        return null;
    }

    /**
     * The vault's file rows as the next app start reads them: "folder/name", a binned one marked
     * " (bin)". Read through the database the vault writes to (its DAO is kept for the process).
     */
    static List<String> stored() throws Exception {
        return PhoneCleanApplicationTQC.instance2.getExecutor().submit(() -> {
            List<String> rows = new ArrayList<>();
            try (Cursor cursor = ((AlbumFileDaoImpl) GalleryHideRegistry.getAlbumDao()).database.query("SELECT folder, displayName, isBin FROM album_file_tqc", null)) {
                while (cursor.moveToNext()) {
                    rows.add(cursor.getString(0) + "/" + cursor.getString(1) + (cursor.getInt(2) == 1 ? " (bin)" : ""));
                }
            }
            Collections.sort(rows);
            return rows;
        }).get();
    }
}
