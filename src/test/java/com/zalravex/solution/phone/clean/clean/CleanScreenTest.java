package com.zalravex.solution.phone.clean.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.PhotoViewHolder;
import app.dialog.ResultDialog;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import adserver.LocalAdResponder;

/** J1: the clean screen lists the junk a run made in its groups; cleaning deletes the ticked files only; Back asks first. */
@RunWith(RobolectricTestRunner.class)
public class CleanScreenTest {

    private static File write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private LocalAdResponder server;
    private File apk;
    private File log;

    @Before
    public void putJunkOnThePhone() throws Exception {
        server = LocalAdResponder.start();
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File root = Environment.getExternalStorageDirectory();
        apk = write(new File(root, "Download/old.apk"), 3000);
        log = write(new File(root, "logs/crash.log"), 200);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The clean screen once its scan has listed the junk. */
    private static CleanActivityTQC scanned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CleanActivityTQC screen = Robolectric.buildActivity(CleanActivityTQC.class, new Intent(app, CleanActivityTQC.class)).setup().get();
        waitFor(() -> screen.getCleanButton().isEnabled());
        return screen;
    }

    @Test
    public void listsJunkAndCleansTheTickedFiles() throws Exception {
        CleanActivityTQC screen = scanned();
        RecyclerView list = screen.getRecyclerView();
        assertTrue(texts(row(list, "Obsolete APKs")).contains("2.93KB"));
        assertTrue(texts(row(list, "Log files")).contains("200.00B"));

        // Open the log group and untick its file; Clean deletes the rest and opens the progress screen.
        row(list, "Log files").performClick();
        row(list, "crash.log").performClick();
        screen.getCleanButton().performClick();
        waitFor(() -> !apk.exists());
        assertTrue(log.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CleanResultActivityTQC.class.getName(), next.getComponent().getClassName());
        assertEquals(3000L, next.getLongExtra("size", 0L));
    }

    /** With the group above it open, a group's tick box unticks that group and no other. */
    @Test
    public void tickBoxUnderAnOpenGroupUnticksItsOwnGroup() throws Exception {
        CleanActivityTQC screen = scanned();
        RecyclerView list = screen.getRecyclerView();
        boolean apkFirst = list.getChildAdapterPosition(row(list, "Obsolete APKs")) < list.getChildAdapterPosition(row(list, "Log files"));
        File upper = apkFirst ? apk : log;
        File lower = apkFirst ? log : apk;

        row(list, apkFirst ? "Obsolete APKs" : "Log files").performClick();
        ((PhotoViewHolder) list.getChildViewHolder(row(list, apkFirst ? "Log files" : "Obsolete APKs"))).getCheckedText().performClick();
        screen.getCleanButton().performClick();
        waitFor(() -> !upper.exists());
        assertTrue(lower.exists());
    }

    /** Back on the listed junk asks with the leave-or-stay dialog, in its own words. */
    @Test
    public void backAsksWithTheStopDialog() throws Exception {
        CleanActivityTQC screen = scanned();
        screen.onBackPressed();
        ResultDialog dialog = (ResultDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.result_dialog_message), dialog.binding.messageView.getText().toString());
        assertEquals(screen.getString(R.string.result_dialog_stop), dialog.binding.cancelButton.getText().toString());
        assertEquals(screen.getString(R.string.result_dialog_continue), dialog.binding.confirmButton.getText().toString());
    }

    /** A scan that ends on its own thread leaves the views to the main thread, which then hides the scanning status. */
    @Test
    public void scanEndOffTheMainThreadHidesTheStatusOnTheMainThread() throws Exception {
        CleanActivityTQC screen = scanned();
        View status = (View) screen.binding.statusText;
        View progress = (View) screen.binding.progressBar;
        status.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
        Thread scanThread = new Thread(() -> screen.cleanListener.onScanStarted());
        scanThread.start();
        scanThread.join();
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.INVISIBLE, status.getVisibility());
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }

    /** The laid-out row that shows that text. */
    private static View row(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("[" + text + "]")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
