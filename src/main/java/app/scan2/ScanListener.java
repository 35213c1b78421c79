/*
 * Callbacks for scan events; JunkScanner calls onReset and onItemAdded on registered listeners.
 */
package app.scan2;

public interface ScanListener {
    void onScanStarted();

    void onItemAdded(JunkCategory junkCategory, CleanItem cleanItem);

    void onReset();

    void onProgress(long scanned);
}
