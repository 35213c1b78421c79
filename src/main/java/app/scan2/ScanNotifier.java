/*
 * Bridges scan engine events to the shared CleanerState: each result method appends to the
 * matching result list, records that item's size as currentSize and forwards it to every
 * ScanResultHandler registered in that state. reset clears all result lists and pushes every
 * handler's JunkScanner back to LOADING with empty categories, while notifyReady and finishAll end
 * the scan.
 */
package app.scan2;

import java.util.Iterator;

import q2.FileResult;
import q2.PackageResult;
import q2.ProcessResult;
import model.MediaItem;

public final class ScanNotifier {
    public final CleanerState state;

    public ScanNotifier(CleanerState cleanerState) {
        this.state = cleanerState;
    }

    public void addPackageResult(PackageResult result) {
        CleanerState cleanerState = this.state;
        cleanerState.packageResults.add(result);
        // currentSize is overwritten, not summed: results of 10 then 20 bytes leave it at 20.
        cleanerState.currentSize = result.size;
        Iterator it = cleanerState.listeners.iterator();
        while (it.hasNext()) {
            ((ScanResultHandler) it.next()).onResult(result);
        }
    }

    public void addFileResult(FileResult result) {
        CleanerState cleanerState = this.state;
        cleanerState.fileResults.add(result);
        cleanerState.currentSize = result.size;
        Iterator it = cleanerState.listeners.iterator();
        while (it.hasNext()) {
            ((ScanResultHandler) it.next()).onResult(result);
        }
    }

    public void addCacheResult(MediaItem mediaItem) {
        // A null item is ignored entirely, so no list, size or listener changes.
        if (mediaItem != null) {
            CleanerState cleanerState = this.state;
            cleanerState.mediaResults.add(mediaItem);
            cleanerState.currentSize = mediaItem.size;
            Iterator it = cleanerState.listeners.iterator();
            while (it.hasNext()) {
                ((ScanResultHandler) it.next()).onResult(mediaItem);
            }
        }
    }

    public void finishAll() {
        CleanerState cleanerState = this.state;
        CleanerState.finishScan(cleanerState);
    }

    public void reset() {
        CleanerState cleanerState = this.state;
        cleanerState.scanning = true;
        cleanerState.progress = 0;
        cleanerState.currentSize = 0L;
        // All eight result lists are cleared, so results from a previous scan cannot mix into the
        // new one.
        cleanerState.junkResults.clear();
        cleanerState.packageResults.clear();
        cleanerState.processResults.clear();
        cleanerState.fileResults.clear();
        cleanerState.apkResults.clear();
        cleanerState.logResults.clear();
        cleanerState.residualResults.clear();
        cleanerState.mediaResults.clear();
        // Each handler's scanner is set to LOADING before its categories are cleared and its
        // listeners get onReset, so JunkScanner.startScan calls arriving during the scan only
        // reset the caller instead of starting another run.
        Iterator it = cleanerState.listeners.iterator();
        while (it.hasNext()) {
            ScanResultHandler scanResultHandler = (ScanResultHandler) it.next();
            ScanStatus scanStatus = ScanStatus.LOADING;
            JunkScanner junkScanner = scanResultHandler.scanner;
            junkScanner.status = scanStatus;
            junkScanner.cacheCategory.reset();
            junkScanner.logCategory.reset();
            junkScanner.residualCategory.reset();
            junkScanner.tempCategory.reset();
            junkScanner.thumbnailCategory.reset();
            junkScanner.apkCategory.reset();
            Iterator it2 = junkScanner.listeners.iterator();
            while (it2.hasNext()) {
                ((ScanListener) it2.next()).onReset();
            }
        }
    }

    public void notifyReady() {
        // Asks every registered handler to finish; JunkScanner.startScan does the same directly
        // when no engine exists.
        Iterator it = this.state.listeners.iterator();
        while (it.hasNext()) {
            ((ScanResultHandler) it.next()).finish();
        }
    }

    public void addProcessResult(ProcessResult result) {
        CleanerState cleanerState = this.state;
        cleanerState.processResults.add(result);
        cleanerState.currentSize = result.size;
        Iterator it = cleanerState.listeners.iterator();
        while (it.hasNext()) {
            ((ScanResultHandler) it.next()).onResult(result);
        }
    }
}
