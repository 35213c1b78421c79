package com.zalravex.solution.phone.clean.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.antivirus.model.AppItem;
import app.clean.ui.AppListFragment;
import app.clean.ui.OnboardingFragment;
import app.dialog.UninstallDialog;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.AntivirusActivityTQC;
import com.zalravex.solution.phone.clean.activity.PrivacyActivityTQC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J1: consent, scan of the installed user apps, then the risky-app list or "no threat". */
@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {

    @Test
    public void listsOnlyTheAppRatedSixOrMoreAndOffersToUninstallIt() throws Exception {
        // Two launcher activities: still one row.
        install("com.example.freeflashlight.pro", "Free Flashlight", 2);
        install("com.example.notes", "Notes", 1);
        AntivirusActivityTQC screen = Robolectric.buildActivity(AntivirusActivityTQC.class).setup().get();

        // Consent dialog first: tick "don't ask again", then scan.
        TestScreens.settle();
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        TextView message = consent.findViewById(R.id.messageText);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        assertEquals(PrivacyActivityTQC.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ((CheckBox) consent.findViewById(R.id.checkBox)).setChecked(true);
        consent.findViewById(R.id.ok_button).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("key_show_again", false));

        assertTrue(TestScreens.waitFor(() -> front(screen) instanceof AppListFragment));
        AppListFragment list = (AppListFragment) front(screen);
        assertEquals(1, list.items.size());
        assertEquals("com.example.freeflashlight.pro", ((AppItem) list.items.get(0)).packageName);

        RecyclerView rows = list.requireView().findViewById(R.id.virus_list);
        TestScreens.settle();
        assertEquals("Free Flashlight", ((TextView) rows.getChildAt(0).findViewById(R.id.view_050b)).getText().toString());
        rows.getChildAt(0).performClick();
        TestScreens.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UninstallDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        Intent uninstall = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.freeflashlight.pro", uninstall.getDataString());
    }

    /** After the uninstaller reports success, the row leaves the screen and the other risky app moves up. */
    @Test
    public void uninstalledAppLeavesTheShownList() throws Exception {
        install("com.example.freeflashlight.pro", "Free Flashlight", 1);
        install("com.example.battery.doctor.boost", "Battery Doctor", 1);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("key_show_again", true).commit();
        AntivirusActivityTQC screen = Robolectric.buildActivity(AntivirusActivityTQC.class).setup().get();
        assertTrue(TestScreens.waitFor(() -> front(screen) instanceof AppListFragment));
        AppListFragment list = (AppListFragment) front(screen);
        assertEquals(2, list.items.size());
        AppItem removed = (AppItem) list.items.get(0);
        String kept = ((AppItem) list.items.get(1)).name;

        RecyclerView rows = list.requireView().findViewById(R.id.virus_list);
        TestScreens.settle();
        rows.getChildAt(0).performClick();
        TestScreens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        Intent uninstall = shadowOf(screen).getNextStartedActivity();
        assertEquals("package:" + removed.packageName, uninstall.getDataString());
        // The uninstaller finishes: the package is gone and RESULT_OK comes back.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(removed.packageName);
        shadowOf(screen).receiveResult(uninstall, android.app.Activity.RESULT_OK, null);
        TestScreens.settle();

        assertEquals(1, rows.getChildCount());
        assertEquals(kept, ((TextView) rows.getChildAt(0).findViewById(R.id.view_050b)).getText().toString());
    }

    /** An app the list rates below 6 (here 3) is no threat. */
    @Test
    public void showsNoThreatWhenNothingRatesSix() throws Exception {
        install("com.example.coupon.collector", "Coupons", 1);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("key_show_again", true).commit();
        AntivirusActivityTQC screen = Robolectric.buildActivity(AntivirusActivityTQC.class).setup().get();
        assertTrue(TestScreens.waitFor(() -> front(screen) instanceof OnboardingFragment));
        assertTrue(TestScreens.findByText(screen.getWindow().getDecorView(), screen.getString(R.string.antivirus_no_threat)) != null);
    }

    private static Fragment front(AntivirusActivityTQC screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout_01a8);
    }

    /** A user app with one launcher activity, as Robolectric's PackageManager holds it. */
    private static void install(String packageName, String label, int launchers) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.name = label;
        app.nonLocalizedLabel = label;
        app.flags = 0;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        shadowOf(pm).installPackage(info);
        for (int i = 0; i < launchers; i++) {
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = packageName;
            launcher.activityInfo.name = packageName + ".Main" + i;
            launcher.activityInfo.applicationInfo = app;
            shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        }
    }
}
