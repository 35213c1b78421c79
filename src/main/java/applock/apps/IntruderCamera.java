package applock.apps;

import com.google.android.gms.internal.ads.Gu;
import android.Manifest;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;


import comparators.SizeComparator;

import kotlin.Lazy;

import app.provider.ProviderFactory;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Holds camera state shared by the callback classes. cameraLock has one permit: openCamera takes
 * it, and the device callbacks and closeCamera release it.
 */
public final class IntruderCamera {

    public static IntruderCamera instance;
    public final Context context;
    public final Semaphore cameraLock = new Semaphore(1);

    public final Lazy cameraManagerLazy;

    public final CameraManager getCameraManager() {
        return (CameraManager) cameraManagerLazy.getValue();
    }

    public String cameraId;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public final CameraAvailabilityListener receiver;
    public final CameraDeviceCallback deviceCallback;

    public CameraCaptureSession captureSession;
    public CameraDevice cameraDevice;

    public ImageReader imageReader;

    public boolean waitingForCamera;

    public File outputFile;

    public IntruderCamera(final Context application) {
        this.context = application;
        cameraManagerLazy = Gu.k0(new ProviderFactory(IntruderCamera.this, 14));
        receiver = new CameraAvailabilityListener(IntruderCamera.this);
        deviceCallback = new CameraDeviceCallback(IntruderCamera.this);
        imageListener = new ImageSavingListener(IntruderCamera.this);
    }

    public final ImageSavingListener imageListener;

    // Returns the id of the first front-facing camera, or null if there is none.
    public static String findFrontCameraId(CameraManager cameraManager) throws CameraAccessException {
        for (String id : cameraManager.getCameraIdList()) {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                return id;
            }
        }
        return null;
    }

    public void closeCamera() {
        try {
            // Cleared first so availability events during teardown no longer match any id.
            cameraId = null;
            // The tryAcquire result is ignored; teardown goes on after at most 500 ms either way.
            cameraLock.tryAcquire(500L, TimeUnit.MILLISECONDS);
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        } finally {
            // Runs even after an interruption. The permit is returned, the thread stopped and the
            // callback removed.
            cameraLock.release();
            stopBackgroundThread();
            getCameraManager().unregisterAvailabilityCallback(receiver);
        }
    }

    public void openCamera() {
        // Without the camera permission nothing is set up and nothing is thrown.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Set before the availability callback is registered, so its first event for cameraId can
        // start the open.
        waitingForCamera = true;
        try {
            // Set up a JPEG reader at the largest size of the first front camera.
            for (String id : getCameraManager().getCameraIdList()) {
                CameraCharacteristics characteristics = getCameraManager().getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // A camera that reports no facing is treated as not front-facing.
                if (facing == null || facing != CameraCharacteristics.LENS_FACING_FRONT) continue;

                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map != null) {
                    // A null size array ends in the NullPointerException catch below.
                    Size largest = (Size) Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new SizeComparator(6));
                    // The reader holds at most two images at once.
                    imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 2);
                    if (imageReader != null) {
                        imageReader.setOnImageAvailableListener(imageListener, backgroundHandler);
                    }
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        try {
            // The first front camera again (the one sized above), or null if there is none.
            // The availability callback compares against this value.
            cameraId = findFrontCameraId(getCameraManager());
            // A timeout throws out of this method uncaught, so the background thread and the
            // callback are not set up.
            if (!cameraLock.tryAcquire(100L, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            startBackgroundThread();
            getCameraManager().unregisterAvailabilityCallback(receiver);
            // On registration the manager reports every currently available camera, which can fire
            // onCameraAvailable at once. A null handler uses the calling thread's looper.
            getCameraManager().registerAvailabilityCallback(receiver, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
        }
    }

    /** Opens the tracked camera once it is available (posted by CameraAvailabilityListener). */
    public void openCameraDevice() {
        try {
            if (cameraId != null) {
                getCameraManager().openCamera(cameraId, deviceCallback, backgroundHandler);
            }
        } catch (CameraAccessException | SecurityException e) {
            cameraLock.release();
            e.printStackTrace();
        }
    }

    public void startBackgroundThread() {
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        Looper looper = backgroundThread.getLooper();
        backgroundHandler = new Handler(looper);
    }

    public void stopBackgroundThread() {
        if (backgroundThread != null) {
            // quitSafely lets image tasks already queued run before join returns.
            backgroundThread.quitSafely();
        }

        try {
            if (backgroundThread != null) backgroundThread.join();
            // The fields are cleared only when join was not interrupted.
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void takePicture(File file) {
        // Set before any check, because ImageSavingListener reads it when the image arrives.
        outputFile = file;
        try {
            CameraDevice device = cameraDevice;
            if (device == null) {
                return;
            }

            CaptureRequest.Builder captureRequest = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            ImageReader reader = imageReader;
            captureRequest.addTarget(reader.getSurface());
            // JPEG orientation in degrees; the API accepts multiples of 90.
            captureRequest.set(CaptureRequest.JPEG_ORIENTATION, 270);
            captureRequest.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            final CaptureCompletionListener captureCompletionListener = new CaptureCompletionListener();

            CameraCaptureSession session = captureSession;
            // Without a configured session the request is built but never sent.
            if (session != null) {
                session.capture(captureRequest.build(), captureCompletionListener, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
