/*
 * Stand-in for the big-file listener of the bundled junk-clean SDK (obfuscated package t2; no
 * registry serves the SDK): told of each file at least ScanConfig.bigFileSize long, then of the
 * scan's end. Both calls come on the scanning thread.
 */
package t2;

public interface FileListener {
    void onFileFound(String path, long size);

    void onScanFinished();
}
