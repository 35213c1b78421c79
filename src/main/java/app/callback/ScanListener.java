package app.callback;

/**
 * Marks what listens to a per-app FileScanner: the scan screen (CacheCleanFragment), which the
 * scanner and its timeout task report to.
 */
public interface ScanListener {
}
