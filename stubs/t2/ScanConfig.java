/*
 * Stand-in for the scan settings of the bundled junk-clean SDK (obfuscated package t2; no registry
 * serves the SDK). The engine reads which kinds of junk to report and from which size on a file
 * counts as big.
 */
package t2;

public final class ScanConfig {
    /** Files of at least this many bytes are reported by the big-file scan (10 MB). */
    public long bigFileSize = 10L * 1024L * 1024L;
    public boolean scanApk = true;
    public boolean scanLog = true;
    public boolean scanTemp = true;
    public boolean scanThumbnails = true;
    public boolean scanAppCache = true;
    public boolean scanResidual = true;
}
