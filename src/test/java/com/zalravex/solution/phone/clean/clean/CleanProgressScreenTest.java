package com.zalravex.solution.phone.clean.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.clean.callback.FunctionType;
import app.dialog.ResultDialog;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.activity.ResultActivityTQC;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import scan.PathEvent;

/** J3: the progress screen shows the path being deleted, counts up to the freed size, then opens the outcome screen. */
@RunWith(RobolectricTestRunner.class)
public class CleanProgressScreenTest {

    private static ActivityController<CleanResultActivityTQC> open(long size) {
        // As the clean screen does: CleanResultActivityTQC.openResult(activity, size, 0).
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CleanResultActivityTQC.openResult(caller, size, 0);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(CleanResultActivityTQC.class, intent).create();
    }

    @Test
    public void countsUpToFreedSizeThenOpensOutcomeScreen() {
        long size = 3L * 1024 * 1024 / 2;
        ActivityController<CleanResultActivityTQC> controller = open(size);
        CleanResultActivityTQC activity = controller.get();

        EventBus.getDefault().post(new PathEvent("/sdcard/Download/old.apk"));
        assertEquals("/sdcard/Download/old.apk", ((TextView) activity.messageText.getValue()).getText().toString());

        // The host plays the count-up and the result lottie through while the screen shows.
        controller.start().postCreate(null).resume().visible();
        Intent next = null;
        for (int step = 0; step < 100 && next == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("1.50", ((TextView) activity.percentText.getValue()).getText().toString());
        assertEquals("1.50MB freed", ((TextView) activity.messageText.getValue()).getText().toString());
        assertNotNull("the outcome screen opens when the result lottie ends", next);
        assertEquals(ResultActivityTQC.class.getName(), next.getComponent().getClassName());
        assertEquals(size, next.getLongExtra("TAG_TOTAL_SIZE_CLEAN", 0L));
        assertEquals(FunctionType.JUNK_CLEAN, ResultActivityTQC.functionType);
        assertTrue(activity.isFinishing());
    }

    /** Back while the count-up runs asks first: Continue keeps the screen, Stop leaves it. */
    @Test
    public void backAsksBeforeLeaving() {
        CleanResultActivityTQC activity = open(3L * 1024 * 1024).get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        ResultDialog dialog = (ResultDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.result_dialog_message), dialog.binding.messageView.getText().toString());
        assertEquals(activity.getString(R.string.result_dialog_stop), dialog.binding.cancelButton.getText().toString());
        assertEquals(activity.getString(R.string.result_dialog_continue), dialog.binding.confirmButton.getText().toString());
        dialog.binding.confirmButton.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        ((ResultDialog) ShadowDialog.getLatestDialog()).binding.cancelButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingFreedShowsTheResultStraightAway() {
        CleanResultActivityTQC activity = open(0L).start().resume().visible().get();

        assertEquals(View.VISIBLE, ((View) activity.resultLayout.getValue()).getVisibility());
        assertEquals(View.GONE, ((View) activity.percentText.getValue()).getVisibility());
        assertEquals(View.GONE, ((View) activity.cleanView.getValue()).getVisibility());
    }
}
