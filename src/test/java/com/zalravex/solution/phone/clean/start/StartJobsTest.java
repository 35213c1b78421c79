package com.zalravex.solution.phone.clean.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC;
import com.zalravex.solution.phone.clean.activity.LanguageActivityTQC;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;
import com.zalravex.solution.phone.clean.activity.PrivacyActivityTQC;
import com.zalravex.solution.phone.clean.activity.SettingActivityTQC;
import com.zalravex.solution.phone.clean.activity.SliderActivityTQC;
import com.zalravex.solution.phone.clean.activity.SplashActivityTQC;
import com.zalravex.solution.phone.clean.activity.ToolkitActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryInformationActivityTQC;

import app.clean.callback.AdEventListener;
import app.permission.AppSizeScanner;
import config.PermissionChecker;
import language.LanguageName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import adserver.LocalAdResponder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/** One short test for each start-area job (J1..J11 of the start notes), driven through the app's classes. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private LocalAdResponder adServer;

    /** The ad layer asks its server on this machine (stubs/adserver), never the address the code names. */
    @Before
    public void startAdServer() throws Exception {
        adServer = LocalAdResponder.start();
        ShadowEnvironment.addExternalDir("sdcard"); // a phone always has its shared storage
    }

    @After
    public void stopAdServer() {
        adServer.stop();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (work may hop through a background thread). */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle(20);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static View findByText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown text, or the nearest clickable parent of it. */
    private static void tapText(Activity activity, String text) {
        View view = findByText(activity.getWindow().getDecorView(), text);
        assertNotNull("no shown text " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(100);
    }

    private static Class<?> nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // J1: the Application fills the permission label table (each permission its own texts), stores
    // KEY_IS_INIT once the referrer answered, and counts as initialized once remote config is done.
    @Test
    public void j1_applicationStartUp() {
        PhoneCleanApplicationTQC app = (PhoneCleanApplicationTQC) RuntimeEnvironment.getApplication();
        idle(100);
        LanguageName sendSms = AppSizeScanner.permissionInfos.get("android.permission.SEND_SMS");
        LanguageName recordAudio = AppSizeScanner.permissionInfos.get("android.permission.RECORD_AUDIO");
        assertFalse(sendSms.code.equals(recordAudio.code));
        assertTrue(prefs().getBoolean("KEY_IS_INIT", false));
        assertTrue(PhoneCleanApplicationTQC.initialized);
        assertTrue(app == PhoneCleanApplicationTQC.instance2);
    }

    // J2: first open shows the privacy screen; Start shows loading, and when the loading time is up
    // the splash opens the language screen in onboarding mode.
    @Test
    public void j2_splashFirstRunGoesToLanguage() {
        SplashActivityTQC splash = Robolectric.buildActivity(SplashActivityTQC.class).setup().get();
        tapText(splash, splash.getString(R.string.start));
        assertEquals(View.VISIBLE, ((View) splash.binding.loadingLayout).getVisibility());
        idle(11_000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivityTQC.class, classOf(next));
        assertTrue(next.getBooleanExtra("IS_START_FROM_SPLASH", false));
        assertFalse(prefs().getBoolean("FIST_OPEN_APP", true));
    }

    // J2 fault: after the splash ad was shown and closed, the splash still moves on.
    @Test
    public void j2_splashGoesOnAfterItsAd() {
        prefs().edit().putBoolean("FIST_OPEN_APP", false).putBoolean("tag_fist_open_app", false).commit();
        SplashActivityTQC splash = Robolectric.buildActivity(SplashActivityTQC.class).setup().get();
        // The state in which a loaded splash ad is shown: the splash has not moved on yet.
        while (shadowOf(splash).getNextStartedActivity() != null) {
        }
        splash.handler.removeCallbacksAndMessages(null);
        splash.launched = false;
        AdEventListener adListener = new AdEventListener(splash, 1);
        adListener.onAdShowed();
        adListener.onAdHide(null);
        idle(600);
        assertEquals(MainActivityTQC.class, nextStarted(splash));
    }

    // J3: the policy screen opens (offline: the page fails, the screen stays) and its button closes it.
    @Test
    public void j3_privacyClose() {
        PrivacyActivityTQC privacy = Robolectric.buildActivity(PrivacyActivityTQC.class).setup().get();
        ((View) privacy.binding.d).performClick();
        assertTrue(privacy.isFinishing());
    }

    // J4: onboarding mode lists 13 languages; picking one and applying stores it and opens the slider.
    @Test
    public void j4_languagePickAndApply() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivityTQC.class).putExtra("IS_START_FROM_SPLASH", true);
        LanguageActivityTQC language = Robolectric.buildActivity(LanguageActivityTQC.class, intent).setup().get();
        RecyclerView list = (RecyclerView) language.binding.languageList;
        assertEquals(13, list.getAdapter().getItemCount());
        list.scrollToPosition(3);
        idle(100);
        list.findViewHolderForAdapterPosition(3).itemView.performClick(); // "es"
        waitFor(() -> language.selectedLanguage != null && "es".equals(language.selectedLanguage.language));
        ((View) language.binding.closeButton).performClick();
        assertEquals("es", prefs().getString("TAG_LANGUAGE", null));
        assertEquals(SliderActivityTQC.class, nextStarted(language));
    }

    // J5: Skip ends onboarding: the first-open flag is stored and Main opens.
    @Test
    public void j5_sliderSkipOpensMain() {
        SliderActivityTQC slider = Robolectric.buildActivity(SliderActivityTQC.class).setup().get();
        tapText(slider, slider.getString(R.string.skip));
        assertFalse(prefs().getBoolean("tag_fist_open_app", true));
        assertEquals(MainActivityTQC.class, nextStarted(slider));
    }

    // J6: the tools tab turns the pager to page 1, and the drawer's privacy row opens the policy.
    @Test
    public void j6_mainTabsAndDrawer() {
        MainActivityTQC main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
        ((BottomNavigationView) main.binding.d).setSelectedItemId(R.id.navigation_tools);
        idle(100);
        assertEquals(1, ((ViewPager2) main.binding.g).getCurrentItem());
        ((View) ((drawermenu.SettingBinding) main.binding.e_3).row4).performClick();
        assertEquals(PrivacyActivityTQC.class, nextStarted(main));
    }

    // J7: the home page's permissions tile opens the app-permission screen.
    @Test
    public void j7_homeTileOpensItsScreen() {
        MainActivityTQC main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
        idle(300);
        main.findViewById(R.id.view_043d).performClick();
        assertEquals(AppPermissionActivityTQC.class, nextStarted(main));
    }

    // J8: the tools page shows its grids; the battery tile opens battery information.
    @Test
    public void j8_toolsPageBatteryTile() {
        MainActivityTQC main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
        ((ViewPager2) main.binding.g).setCurrentItem(1, false);
        idle(300);
        tapText(main, main.getString(R.string.battery_info));
        assertEquals(BatteryInformationActivityTQC.class, nextStarted(main));
    }

    // J9: the toolkit screen shows the same tiles; the charge tile only tells how to see charge info.
    @Test
    public void j9_toolkitShowsTiles() {
        ToolkitActivityTQC toolkit = Robolectric.buildActivity(ToolkitActivityTQC.class).setup().get();
        idle(200);
        assertNotNull(findByText(toolkit.getWindow().getDecorView(), toolkit.getString(R.string.title_big_files)));
        assertNotNull(findByText(toolkit.getWindow().getDecorView(), toolkit.getString(R.string.wifi_security)));
    }

    // J10: settings shows the version and its language row opens the language screen.
    @Test
    public void j10_settingsRows() {
        SettingActivityTQC settings = Robolectric.buildActivity(SettingActivityTQC.class).setup().get();
        assertNotNull(findByText(settings.getWindow().getDecorView(), "1.2.0"));
        ((View) settings.binding.secondOption).performClick();
        assertEquals(LanguageActivityTQC.class, nextStarted(settings));
    }

    // J11: with ads off, leaving a screen through showAdThenFinish just closes it.
    @Test
    public void j11_showAdThenFinishWithoutAds() {
        PermissionChecker.adsDisabled = true;
        try {
            SettingActivityTQC settings = Robolectric.buildActivity(SettingActivityTQC.class).setup().get();
            settings.showAdThenFinish();
            assertTrue(settings.isFinishing());
        } finally {
            PermissionChecker.adsDisabled = false;
        }
    }
}
