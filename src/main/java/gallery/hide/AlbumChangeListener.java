package gallery.hide;

/** Hears that album files were saved, so a screen that lists them reloads. */
public interface AlbumChangeListener {
    void onRefresh();
}
