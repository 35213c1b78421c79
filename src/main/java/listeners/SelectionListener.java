package listeners;

/**
 * Marks the adapter of the per-app file list as the one that keeps the selection and the
 * action button's summary.
 */
public interface SelectionListener {
}
