package data;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import search.FileScanner;
import search.SpecificInfo;

/**
 * The one per-app scan in progress or last finished: the scanner the cache-clean screen started
 * (its image, video, audio and document groups feed the result page and the file lists) and the
 * executor it runs on, shut down when the result page goes away.
 */
public final class SearchHolder {
    public static final SearchHolder instance = new SearchHolder();
    public FileScanner scanner;
    public ExecutorService executor;
    /** The package the cache-clean screen scans now; each new scan overwrites it. */
    public String packageName;
    /** The folder and the folder list of the app being scanned, handed to each delete task. */
    public String rootPath;
    public final ArrayList pathList = new ArrayList();

    /** Bytes of the images, videos, audio and documents found; the cache group is not counted. */
    public final long scannedSize() {
        FileScanner scanner = this.scanner;
        if (scanner == null) {
            return 0L;
        }
        return length(scanner.imageInfo) + length(scanner.videoInfo) + length(scanner.audioInfo) + length(scanner.documentInfo);
    }

    private static long length(SpecificInfo info) {
        return info != null ? info.length : 0L;
    }
}
