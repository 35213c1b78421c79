package com.zalravex.solution.phone.clean.applocktqc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import app.applock.permission.IntruderSettingsFragment;
import applock.apps.IntruderPhotoStore;

/**
 * J9: the intruder screen lists the saved intruder photos and "clear", once confirmed, deletes
 * them all.
 */
@RunWith(RobolectricTestRunner.class)
public class IntruderActivityTQCTest {
    @Test
    public void listsIntruderPhotosAndClearsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLockListActivityTQCTest.startLoaded(app);
        IntruderPhotoStore.photoFiles.clear();
        File first = IntruderPhotoStore.createIntruderPhotoFile(app);
        Thread.sleep(5);
        File second = IntruderPhotoStore.createIntruderPhotoFile(app);
        for (File photo : new File[]{first, second}) {
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{1, 2, 3});
            }
        }

        IntruderActivityTQC activity = Robolectric.buildActivity(IntruderActivityTQC.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) activity.binding.k).getAdapter().getItemCount());

        ((TextView) activity.binding.o).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(IntruderSettingsFragment.class.getSimpleName());
        confirm.requireView().findViewById(com.zalravex.solution.phone.clean.R.id.open_btn).performClick();
        for (int i = 0; i < 1000 && first.exists(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertTrue(IntruderPhotoStore.photoFiles.isEmpty());
    }
}
