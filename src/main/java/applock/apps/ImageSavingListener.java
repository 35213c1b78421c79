package applock.apps;

import kotlin.jvm.internal.Intrinsics;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;

import app.core2.TaskRunner;

public final class ImageSavingListener implements ImageReader.OnImageAvailableListener {
    public final IntruderCamera camera;

    public ImageSavingListener(final IntruderCamera camera) {
        this.camera = camera;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {

        try {
            Handler handler = this.camera.backgroundHandler;
            // With no background handler the image is never acquired and stays in the reader.
            if (handler != null) {
                Image image = reader.acquireNextImage();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "acquireNextImage(...)");
                // The output file is read now, so a later takePicture cannot redirect this image.
                handler.post(new TaskRunner(image, this.camera.outputFile));
            }
        } catch (Exception e) {
            // Exceptions, including a failed acquire, are only printed.
            e.printStackTrace();
        }
    }
}
