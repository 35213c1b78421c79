package app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the image at a URL into one ImageView (a native ad's icon).
 */
public final class ImageLoadTask {
    public final ImageView imageView;

    public ImageLoadTask(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void execute(String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
