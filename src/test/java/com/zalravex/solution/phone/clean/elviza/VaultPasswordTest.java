package com.zalravex.solution.phone.clean.elviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.elviza.activity.ElviZaGuideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.ElviZaPassWordSetActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.PermissionChecker;
import storage.PasswordPrefs;

/** J1/J2: the vault guide, creating a PIN or a pattern, and checking it before the vault opens. */
@RunWith(RobolectricTestRunner.class)
public class VaultPasswordTest {

    private static void type(ElviZaPassWordSetActivityTQC activity, String digits) {
        int[] ids = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};
        for (char digit : digits.toCharArray()) {
            activity.findViewById(ids[digit - '0']).performClick();
        }
    }

    private static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** J1 then J2: without a password the guide opens password creation; a PIN typed twice opens the vault. */
    @Test
    public void guideCreatesPinTypedTwiceAndOpensVault() {
        ElviZaGuideActivityTQC guide = Robolectric.buildActivity(ElviZaGuideActivityTQC.class).setup().get();
        guide.findViewById(R.id.settingPermission).performClick();
        Intent setup = nextStarted(guide);
        assertEquals(ElviZaPassWordSetActivityTQC.class.getName(), setup.getComponent().getClassName());
        assertEquals(0, setup.getIntExtra("sKeyTarget", -1));
        assertTrue(guide.isFinishing());

        ElviZaPassWordSetActivityTQC activity = Robolectric.buildActivity(ElviZaPassWordSetActivityTQC.class, setup).setup().get();
        activity.findViewById(R.id.skipBtn).performClick(); // pattern -> PIN
        type(activity, "2580");
        assertEquals(activity.getString(R.string.vault_confirm_password_hint), ((TextView) activity.findViewById(R.id.subtitle)).getText().toString());
        assertNull(nextStarted(activity));
        type(activity, "2580");

        assertEquals(PhotoTQCHideActivityTQC.class.getName(), nextStarted(activity).getComponent().getClassName());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("2580", PasswordPrefs.getPassword(app, 1));
        assertTrue(PermissionChecker.isPasswordSet(app));
        assertEquals(1, PermissionChecker.getPasswordType(app));
    }

    /** J2 check: a wrong PIN is refused with the error text, the saved one opens the vault. */
    @Test
    public void wrongPinIsRefusedRightPinOpensVault() {
        Context app = RuntimeEnvironment.getApplication();
        PasswordPrefs.savePassword(app, 1, "1379");
        app.getSharedPreferences("phoneclean", 0).edit().putBoolean("elviza_pwd_comple", true).commit();
        Intent check = new Intent(app, ElviZaPassWordSetActivityTQC.class).putExtra("sKeyTarget", 3);
        ElviZaPassWordSetActivityTQC activity = Robolectric.buildActivity(ElviZaPassWordSetActivityTQC.class, check).setup().get();

        type(activity, "1111");
        assertEquals(activity.getString(R.string.vault_wrong_password), ((TextView) activity.findViewById(R.id.subtitle)).getText().toString());
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());

        type(activity, "1379");
        assertEquals(PhotoTQCHideActivityTQC.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Rule: while creating a PIN, a second entry that differs keeps the first and saves nothing. */
    @Test
    public void mismatchedConfirmationSavesNothing() {
        Context app = RuntimeEnvironment.getApplication();
        Intent create = new Intent(app, ElviZaPassWordSetActivityTQC.class).putExtra("sKeyTarget", 0);
        ElviZaPassWordSetActivityTQC activity = Robolectric.buildActivity(ElviZaPassWordSetActivityTQC.class, create).setup().get();
        activity.findViewById(R.id.skipBtn).performClick();
        type(activity, "1234");
        type(activity, "4321");
        assertNull(PasswordPrefs.getPassword(app, 1));
        assertFalse(PermissionChecker.isPasswordSet(app));
        assertEquals(activity.getString(R.string.vault_wrong_password), ((TextView) activity.findViewById(R.id.subtitle)).getText().toString());
        type(activity, "1234");
        assertEquals("1234", PasswordPrefs.getPassword(app, 1));
    }

    /** J2 pattern: a pattern drawn twice is saved as the vault password and then checks drawings. */
    @Test
    public void patternDrawnTwiceIsSavedThenChecked() {
        Context app = RuntimeEnvironment.getApplication();
        Intent create = new Intent(app, ElviZaPassWordSetActivityTQC.class).putExtra("sKeyTarget", 0);
        ElviZaPassWordSetActivityTQC activity = Robolectric.buildActivity(ElviZaPassWordSetActivityTQC.class, create).setup().get();
        activity.patternLockView.patternListeners.get(0).onPatternDetected(Arrays.asList(0, 4, 8, 5));
        activity.patternLockView.patternListeners.get(0).onPatternDetected(Arrays.asList(0, 4, 8, 5));
        assertEquals("0485", PasswordPrefs.getPassword(app, 0));
        assertEquals(0, PermissionChecker.getPasswordType(app));
        assertEquals(PhotoTQCHideActivityTQC.class.getName(), nextStarted(activity).getComponent().getClassName());

        Intent check = new Intent(app, ElviZaPassWordSetActivityTQC.class).putExtra("sKeyTarget", 3);
        ElviZaPassWordSetActivityTQC verify = Robolectric.buildActivity(ElviZaPassWordSetActivityTQC.class, check).setup().get();
        verify.patternLockView.patternListeners.get(0).onPatternDetected(Arrays.asList(0, 1, 2));
        assertNull(nextStarted(verify));
        verify.patternLockView.patternListeners.get(0).onPatternDetected(Arrays.asList(0, 4, 8, 5));
        assertEquals(PhotoTQCHideActivityTQC.class.getName(), nextStarted(verify).getComponent().getClassName());
    }
}
