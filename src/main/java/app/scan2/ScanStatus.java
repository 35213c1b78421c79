package app.scan2;

/**
 * Where a JunkScanner stands: no scan yet, a scan running, or its results complete.
 */
public enum ScanStatus {
    IDLE,
    LOADING,
    DONE
}
