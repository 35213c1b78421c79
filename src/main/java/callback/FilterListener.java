package callback;

/**
 * Marks the screen that owns a filterable app list; the load task fills that screen's lists.
 */
public interface FilterListener {
}
