package applock.apps;

/**
 * An open intruder screen registered with IntruderPhotoStore.observers (as IndexedCallback, which
 * names the screen and its kind) to reload its photo list when the list changes.
 */
public interface AppListCallback {
}
