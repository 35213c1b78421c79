// Stands in for the similar-picture result bean of the bundled cleaning SDK (no registry serves it):
// one picture of a group, as the similar-photo screen, its adapters and the delete task read it.
package image;

/**
 * One picture found by the similar-picture scan. {@code selected} marks it for deletion;
 * {@code showSelect} tells the grid to draw the selection marker for it.
 */
public final class ImageItem {
    public final String path;
    public boolean selected;
    public boolean showSelect;

    public ImageItem(String path) {
        this.path = path;
        this.showSelect = true;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
