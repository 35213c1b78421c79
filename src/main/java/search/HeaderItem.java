package search;

/**
 * The row at index 0 of the per-app file list: it carries no data, it only takes the first
 * position (view type 2).
 */
public final class HeaderItem {
}
