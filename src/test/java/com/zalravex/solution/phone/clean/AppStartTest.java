package com.zalravex.solution.phone.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import adserver.LocalAdResponder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: as Android does, Robolectric creates the Application the manifest names; the
 * launcher activity is found through PackageManager and brought up; the screen in front, its
 * visible texts and a PNG of it (target/app-start.png) are the output.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    private LocalAdResponder adServer;

    /** The ad layer asks its server on this machine (stubs/adserver), never the address the code names. */
    @Before
    public void startAdServer() throws Exception {
        adServer = LocalAdResponder.start();
    }

    @After
    public void stopAdServer() {
        adServer.stop();
    }

    @Test
    public void launcherScreenComesUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC", app.getClass().getName());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        List<String> texts = printScreen(activity, new File("target/app-start.png"));
        assertEquals("com.zalravex.solution.phone.clean.activity.SplashActivityTQC", activity.getClass().getName());
        // First open: the consent text with the policy link and the Start button are on screen.
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.start)));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(app.getString(R.string.privacy_policy))));
    }

    /** Prints "Screen: <class>" and the shown texts, and saves the window as a PNG. */
    static List<String> printScreen(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (saved " + png.getPath() + ")");
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
