package imageloading;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options under the names the image pager calls: the default scaling fits the
 * picture inside the page, and the placeholder shows while it loads.
 */
public final class ImageRequestOptions extends RequestOptions {
    public final ImageRequestOptions withDefaultScaling() {
        fitCenter();
        return this;
    }

    public final RequestOptions withPlaceholder(int placeholderId) {
        return placeholder(placeholderId);
    }
}
