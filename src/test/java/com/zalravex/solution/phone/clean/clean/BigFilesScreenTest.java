package com.zalravex.solution.phone.clean.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.clean.dialog.ConfirmDialog;
import bigfile.actions.ModeActionCallback;

/**
 * J9: big files lists the files of at least the engine's size threshold, filters them by kind, and
 * deletes the ticked one after the confirm, then opens the progress screen with its size.
 */
@RunWith(RobolectricTestRunner.class)
public class BigFilesScreenTest {

    private static void make(File file, long size) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
    }

    /** Waits until the scan has listed its files (the progress bar goes). */
    private static void scanned(BigFileActivityTQC activity) throws Exception {
        for (int step = 0; step < 1000 && ((View) activity.binding.progressBar).getVisibility() == View.VISIBLE; step++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The phone: shared storage with two big files and a small one, "all files access" granted; the screen opened. */
    private static BigFileActivityTQC open() throws Exception {
        // The scan walks Environment.getExternalStorageDirectory(), so the files go there.
        ShadowEnvironment.addExternalDir("sdcard");
        File root = Environment.getExternalStorageDirectory();
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        make(new File(root, "Movies/trip.mp4"), 30L * 1024 * 1024);
        make(new File(root, "Download/backup.zip"), 12L * 1024 * 1024);
        make(new File(root, "Download/notes.txt"), 1024);
        BigFileActivityTQC activity = Robolectric.buildActivity(BigFileActivityTQC.class).setup().get();
        scanned(activity);
        return activity;
    }

    /** Waits until the screen's coroutines (each delete button refresh) have run to their end. */
    private static void settled(BigFileActivityTQC activity) throws Exception {
        for (int step = 0; step < 1000 && activity.job.getChildren().iterator().hasNext(); step++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsFiltersAndDeletesTheBigFiles() throws Exception {
        BigFileActivityTQC activity = open();
        File root = Environment.getExternalStorageDirectory();
        File video = new File(root, "Movies/trip.mp4");
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());

        // The filter popup's "Videos" entry, as the options menu's filter item opens it.
        new ModeActionCallback(activity, 0).onMenuItemClick(new RoboMenuItem(R.id.bf_filter_videos));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("trip.mp4", activity.filteredFiles.get(0).info.name);
        assertEquals(activity.getString(2131951771), ((TextView) activity.binding.categoryText).getText().toString());
    
        // Tick the row: the delete button shows the ticked size; delete, then confirm.
        TextView delete = (TextView) activity.binding.actionButton;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        settled(activity);
        list.getChildAt(0).performClick();
        settled(activity);
        assertTrue(delete.getText().toString(), delete.getText().toString().startsWith(activity.getString(R.string.bf_delete) + " 30"));
        delete.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();
        Intent next = null;
        for (int step = 0; step < 1000 && (next == null || video.exists()); step++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).peekNextStartedActivity();
        }
        assertEquals(CleanResultActivityTQC.class.getName(), next.getComponent().getClassName());
        assertEquals(30L * 1024 * 1024, next.getLongExtra("size", 0));
        assertEquals(7, next.getIntExtra("type", 0));
        assertFalse(video.exists());
        assertTrue(new File(root, "Download/backup.zip").exists());
        // The result screen takes the big files screen's place: Back does not offer the deleted file again.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRescanListsEachFileOnce() throws Exception {
        BigFileActivityTQC activity = open();
        // As each document-tree picker's result does.
        activity.loadFiles();
        scanned(activity);
        assertEquals(2, ((RecyclerView) activity.binding.recyclerView).getAdapter().getItemCount());
    }

    /** All-files access granted from the screen's own request (code 1245) lists the files, also when no app has an Android/data folder to pick. */
    @Test
    public void accessGrantedFromTheScreensRequestListsTheFiles() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        File root = Environment.getExternalStorageDirectory();
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.app.AppOpsManager appOps = app.getSystemService(android.app.AppOpsManager.class);
        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        make(new File(root, "Movies/trip.mp4"), 30L * 1024 * 1024);
        make(new File(root, "Download/backup.zip"), 12L * 1024 * 1024);
        // An Android/data folder, but no listed app has its own folder in it: no picker to open.
        new File(root, "Android/data").mkdirs();
        // Opened without the access, the screen asks for it; the user grants it and comes back.
        BigFileActivityTQC activity = Robolectric.buildActivity(BigFileActivityTQC.class).setup().get();
        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        activity.onActivityResult(1245, android.app.Activity.RESULT_OK, null);
        scanned(activity);
        assertEquals(2, ((RecyclerView) activity.binding.recyclerView).getAdapter().getItemCount());
    }
}
