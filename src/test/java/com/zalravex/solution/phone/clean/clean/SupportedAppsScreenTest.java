package com.zalravex.solution.phone.clean.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificInfoActivityTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificShowAppListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J8: the supported-apps list shows the known messaging apps installed here; a row opens that app's cleaner. */
@RunWith(RobolectricTestRunner.class)
public class SupportedAppsScreenTest {

    @Test
    public void listsInstalledSupportedAppsAndOpensTheirCleaner() {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"com.whatsapp", "org.telegram.messenger", "com.example.notes"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        SpecificShowAppListActivity activity = Robolectric.buildActivity(SpecificShowAppListActivity.class,
                new Intent(app, SpecificShowAppListActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        View telegram = list.getChildAt(1);
        assertEquals("Telegram", ((TextView) telegram.findViewById(R.id.app_name)).getText().toString());
        telegram.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecificInfoActivityTQC.class.getName(), next.getComponent().getClassName());
        assertEquals("org.telegram.messenger", next.getStringExtra("package"));
        assertEquals("Telegram", next.getStringExtra("name"));
    }
}
