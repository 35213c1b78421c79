package applock.apps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Looper;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.applocktqc.activity.AppLockListActivityTQCTest;
import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppTypeTQC;
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;

/**
 * J8: with intruder capture on, the third wrong PIN on the overlay over a locked app has the front
 * camera shoot a still into cacheDir/.intruder, and the intruder screen lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IntruderCameraTest.CameraBuffer.class)
public class IntruderCameraTest {
    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

    @Test
    public void thirdWrongPinSavesAFrontCameraPhotoTheIntruderScreenLists() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLockListActivityTQCTest.startLoaded(app);
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("default_pass_code", "1357")
                .putBoolean("is_pass_code_sssss", true).putBoolean("is_enable_intruder", true).putInt("tag_size_intruder", 3).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppListManager.lockedAppsByPackage.put("com.example.maps", new AppInfoTQC("Maps", "com.example.maps", null, null, true, AppTypeTQC.Third, null, null, false, 1, false));
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addEvent(
                ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.maps").setClass("com.example.maps.Main")
                        .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
        // The phone's front camera: JPEG output at 640x480 (HAL formats BLOB 0x21, private 0x22).
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        StreamConfiguration[] outputs = {new StreamConfiguration(0x21, 640, 480, false), new StreamConfiguration(0x22, 640, 480, false)};
        StreamConfigurationDuration[] none = {};
        shadowOf(front).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(outputs, none, none,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false));
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("1", front);

        Robolectric.buildService(AppLockServiceTQC.class).create();
        for (int i = 0; i < 1000 && IntruderCamera.instance == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        IntruderCamera camera = IntruderCamera.instance;
        // Android tells a newly registered availability callback which cameras are free; Robolectric
        // only reports cameras added later, so the front camera is unplugged and plugged back.
        shadowOf(cameras).removeCamera("1");
        shadowOf(cameras).addCamera("1", front);
        for (int i = 0; i < 1000 && camera.captureSession == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(camera.captureSession);
        ViewGroup pad = AppLockServiceTQC.lockController.service.lockMonitor.getValue().binding.passCodeContainer;
        type(pad, "1111");
        type(pad, "1111");
        assertTrue(IntruderPhotoStore.photoFiles.isEmpty());
        type(pad, "1111");
        assertEquals(1, IntruderPhotoStore.photoFiles.size());
        // The camera hardware answers the still request with a frame in the reader's surface.
        Surface surface = camera.imageReader.getSurface();
        Canvas frame = surface.lockCanvas(null);
        surface.unlockCanvasAndPost(frame);
        File photo = (File) IntruderPhotoStore.photoFiles.get(0);
        for (int i = 0; i < 1000 && photo.length() == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new File(app.getCacheDir(), ".intruder"), photo.getParentFile());
        assertArrayEquals(JPEG, Files.readAllBytes(photo.toPath()));

        IntruderActivityTQC screen = Robolectric.buildActivity(IntruderActivityTQC.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) screen.binding.k).getAdapter().getItemCount());
    }

    private static void type(ViewGroup pad, String digits) {
        for (char digit : digits.toCharArray()) {
            pad.findViewWithTag(digit - '0').performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** The camera's output buffer: Robolectric's reader images have no planes, so this one holds the JPEG. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class CameraBuffer extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject Object image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long usage) throws Exception {
            Class plane = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Object planes = Array.newInstance(plane, 1);
            Array.set(planes, 0, ReflectionHelpers.callConstructor(plane, from(image.getClass(), image),
                    from(int.class, 0), from(int.class, 0), from(ByteBuffer.class, ByteBuffer.wrap(JPEG))));
            return planes;
        }
    }
}
