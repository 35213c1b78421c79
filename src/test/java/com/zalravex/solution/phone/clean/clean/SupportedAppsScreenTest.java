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
import androidx.viewpager2.widget.ViewPager2;

import app.clean.ui.CleanToolsFragment;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificInfoActivityTQC;
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificShowAppListActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adserver.LocalAdResponder;

/**
 * J8: with four supported apps installed, the tools page's more icon opens the list of all of
 * them, each row with the size of that app's files; a row opens that app's cleaner.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportedAppsScreenTest {

    @Test
    public void moreIconListsSupportedAppsWithSizesAndOpensTheirCleaner() throws Exception {
        LocalAdResponder server = LocalAdResponder.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppCleanerScreenTest.openWhatsAppCleaner(); // storage with WhatsApp's 10,000 bytes of files
            for (String name : new String[]{"org.telegram.messenger", "com.facebook.katana", "com.instagram.android", "com.example.notes"}) {
                PackageInfo info = new PackageInfo();
                info.packageName = name;
                shadowOf(app.getPackageManager()).installPackage(info);
            }
            MainActivityTQC main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
            ((ViewPager2) main.binding.g).setCurrentItem(1, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            View more = ((CleanToolsFragment) main.adFragment.getValue()).binding.moreIcon;
            assertEquals(View.VISIBLE, more.getVisibility());
            more.performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(SpecificShowAppListActivity.class.getName(), opened.getComponent().getClassName());

            SpecificShowAppListActivity activity = Robolectric.buildActivity(SpecificShowAppListActivity.class, opened).setup().get();
            RecyclerView list = (RecyclerView) activity.binding.recyclerView;
            View whatsapp = null;
            for (int step = 0; step < 1500 && (whatsapp == null || !"9.77KB".equals(sizeOf(whatsapp))); step++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 1600);
                whatsapp = list.getChildAt(0);
            }
            assertEquals(4, list.getChildCount());
            assertEquals("Whatsapp", ((TextView) whatsapp.findViewById(R.id.app_name)).getText().toString());
            assertEquals("9.77KB", sizeOf(whatsapp));
            View telegram = list.getChildAt(3);
            assertEquals("Telegram", ((TextView) telegram.findViewById(R.id.app_name)).getText().toString());
            assertEquals("0B", sizeOf(telegram));
            telegram.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SpecificInfoActivityTQC.class.getName(), next.getComponent().getClassName());
            assertEquals("org.telegram.messenger", next.getStringExtra("package"));
            assertEquals("Telegram", next.getStringExtra("name"));
        } finally {
            server.stop();
        }
    }

    private static String sizeOf(View row) {
        return ((TextView) row.findViewById(R.id.size)).getText().toString().replace(" ", "");
    }
}
