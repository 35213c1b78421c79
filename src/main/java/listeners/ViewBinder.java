package listeners;

/**
 * Told when a media tile of the per-app file list is tapped to open it: the adapter behind the
 * tiles, which the holders cast back to reach onChildClick.
 */
public interface ViewBinder {
}
