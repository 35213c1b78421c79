package com.zalravex.solution.phone.clean.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.clean.callback.FunctionType;

import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;
import com.zalravex.solution.phone.clean.activity.ResultActivityTQC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J4: the outcome screen after a junk clean shows the freed size and leads on to the clean screen. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

    @Test
    public void junkCleanOutcomeShowsFreedSizeAndCleanButtonOpensCleanScreen() {
        // As the progress screen does when its count-up ends.
        ResultActivityTQC.functionType = FunctionType.JUNK_CLEAN;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivityTQC.class);
        intent.putExtra("TAG_TOTAL_SIZE_CLEAN", 3L * 1024 * 1024 / 2);
        ResultActivityTQC activity = Robolectric.buildActivity(ResultActivityTQC.class, intent).setup().get();

        assertEquals(activity.getString(2131951831), activity.binding.resultTitle.getText().toString());
        assertEquals(activity.getString(2131951832, "1.50" + activity.getString(2131952405)),
                activity.binding.resultMessage.getText().toString());

        activity.binding.secondAction.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleanActivityTQC.class.getName(), next.getComponent().getClassName());
    }
}
