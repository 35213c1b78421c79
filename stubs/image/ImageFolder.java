// Stands in for the similar-picture group bean of the bundled cleaning SDK (no registry serves it):
// one group of pictures that look alike.
package image;

import java.util.List;

/**
 * A group of similar pictures. {@code selected} marks the group as one the user picked from.
 */
public final class ImageFolder {
    public final List<ImageItem> mList;
    public boolean selected;

    public ImageFolder(List<ImageItem> list) {
        this.mList = list;
    }

    public final List<ImageItem> getmList() {
        return this.mList;
    }
}
