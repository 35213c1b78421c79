package app.contract;

/** The image viewer as its presenter sees it: it can redraw its pages after a change. */
public interface ImagePreviewContract {
    void refreshPreview();
}
