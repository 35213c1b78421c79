/*
 * Deletes files for one category and brings the scanner's matching totals and info back in line.
 * The category value picks the data: 0 uses the image list with imageInfo, 1 uses the audio list
 * with videoInfo, 2 uses the document list with documentInfo, and any other value uses the video
 * list with audioInfo. Each pairing is the same one FileScanner.search uses when it fills that
 * info. Each branch passes removed to FileUtils.deleteFiles and subtracts the returned count and
 * size from the scanner's fields. It then copies the new totals into the info, calls showResult,
 * and finally calls subtractSizeByKey with path and list.
 */
package search;

import listeners.ActivityCallback;

import app.filegroup.FileUtils;

import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificItemActivityTQC;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Deletes the removed entries of one category and updates the scanner's totals.
public final class DeleteTask implements Runnable {
    /**
     * Key handed, with the freed byte total, to FileUtils.subtractSizeByKey as the last step of
     * run.
     */
    public final String path;
    public final int category;
    /**
     * Read only by the final subtractSizeByKey call, never by the deletion itself.
     */
    public final List list;
    public final FileScanner scanner;
    /**
     * The entries to delete. The constructor keeps the caller's ArrayList object itself, so
     * changes the caller makes before run executes are seen here.
     */
    public final List removed;

    /**
     * Argument order is scanner, removed, path, list, category. Both lists are ArrayLists, so
     * swapping them still compiles but deletes the wrong one.
     */
    public DeleteTask(FileScanner scanner, ArrayList removed, String path, ArrayList list, int category) {
        this.category = category;
        this.scanner = scanner;
        this.removed = removed;
        this.path = path;
        this.list = list;
    }

    public final void run() {
        // Only 0, 1 and 2 have their own case. Any other value, for example 3 or -1, falls to
        // default and works on the video list.
        switch (this.category) {
            case 0:
                // Each check throws if its field is null before any file is touched. The quoted
                // string is only the name reported in the error.
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                Intrinsics.checkNotNullParameter(this.removed, "$list2");
                Intrinsics.checkNotNullParameter(this.list, "$list");
                // With nothing to remove the task returns at once: no deletion, no change to
                // totals, and no showResult call.
                if (!this.removed.isEmpty()) {
                    // The returned summary drives every later step: count and totalSize are the
                    // amounts subtracted, and items go to removeMatchingEntries.
                    ScanSummary summary = FileUtils.deleteFiles(this.removed);
                    ArrayList blackList = scanner.imageList;
                    // The scanner's own imageList object is passed in, and this same object is
                    // what info.pathList is set to below.
                    FileUtils.removeMatchingEntries(blackList, this.removed, summary.items);
                    FileScanner fileScanner = scanner;
                    // Totals are subtracted, not recounted. With imageCount 10 and summary.count 3
                    // the new count is 7, and imageLength 5000 minus a totalSize of 1200 gives
                    // 3800.
                    int i = fileScanner.imageCount - summary.count;
                    fileScanner.imageCount = i;
                    FileScanner fileScanner2 = scanner;
                    long j = fileScanner2.imageLength - summary.totalSize;
                    fileScanner2.imageLength = j;
                    SpecificInfo info = scanner.imageInfo;
                    // imageInfo stays null when search never created it, for example when
                    // imageRegex was null. The scanner fields still change, and showResult then
                    // receives a null info.
                    if (info != null) {
                        info.length = j;
                    }
                    if (info != null) {
                        info.num = i;
                    }
                    if (info != null) {
                        info.pathList = blackList;
                    }
                    // The listener is cast to the concrete activity, so any other ActivityCallback
                    // implementation throws ClassCastException here.
                    ActivityCallback beingCallback = scanner.progressListener;
                    if (beingCallback != null) {
                        SpecificItemActivityTQC scanActivity = (SpecificItemActivityTQC) beingCallback;
                        scanActivity.showResult(summary, info);
                    }
                    // Runs only after the listener has been told, and passes the freed byte total
                    // rather than the file count.
                    FileUtils.subtractSizeByKey(summary.totalSize, this.path, this.list);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                Intrinsics.checkNotNullParameter(this.removed, "$list2");
                Intrinsics.checkNotNullParameter(this.list, "$list");
                if (!this.removed.isEmpty()) {
                    ScanSummary summary = FileUtils.deleteFiles(this.removed);
                    // Case 1 pairs audioList and the audio counters with videoInfo. search fills
                    // videoInfo from audioLength, audioCount and audioList in the same way.
                    ArrayList blackList = this.scanner.audioList;
                    FileUtils.removeMatchingEntries(blackList, this.removed, summary.items);
                    FileScanner fileScanner = this.scanner;
                    int i2 = fileScanner.audioCount - summary.count;
                    fileScanner.audioCount = i2;
                    fileScanner = this.scanner;
                    long j2 = fileScanner.audioLength - summary.totalSize;
                    fileScanner.audioLength = j2;
                    SpecificInfo info = this.scanner.videoInfo;
                    if (info != null) {
                        info.length = j2;
                    }
                    if (info != null) {
                        info.num = i2;
                    }
                    if (info != null) {
                        info.pathList = blackList;
                    }
                    ActivityCallback beingCallback = this.scanner.progressListener;
                    if (beingCallback != null) {
                        SpecificItemActivityTQC scanActivity = (SpecificItemActivityTQC) beingCallback;
                        scanActivity.showResult(summary, info);
                    }
                    FileUtils.subtractSizeByKey(summary.totalSize, this.path, this.list);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                Intrinsics.checkNotNullParameter(this.removed, "$list2");
                Intrinsics.checkNotNullParameter(this.list, "$list");
                if (!this.removed.isEmpty()) {
                    ScanSummary summary = FileUtils.deleteFiles(this.removed);
                    // Case 2 keeps its names aligned: documentList, the document counters and
                    // documentInfo.
                    ArrayList blackList = this.scanner.documentList;
                    FileUtils.removeMatchingEntries(blackList, this.removed, summary.items);
                    FileScanner fileScanner = this.scanner;
                    int i3 = fileScanner.documentCount - summary.count;
                    fileScanner.documentCount = i3;
                    fileScanner = this.scanner;
                    long j3 = fileScanner.documentLength - summary.totalSize;
                    fileScanner.documentLength = j3;
                    SpecificInfo info = this.scanner.documentInfo;
                    if (info != null) {
                        info.length = j3;
                    }
                    if (info != null) {
                        info.num = i3;
                    }
                    if (info != null) {
                        info.pathList = blackList;
                    }
                    ActivityCallback beingCallback = this.scanner.progressListener;
                    if (beingCallback != null) {
                        SpecificItemActivityTQC scanActivity = (SpecificItemActivityTQC) beingCallback;
                        scanActivity.showResult(summary, info);
                    }
                    FileUtils.subtractSizeByKey(summary.totalSize, this.path, this.list);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.scanner, "this$0");
                Intrinsics.checkNotNullParameter(this.removed, "$list2");
                Intrinsics.checkNotNullParameter(this.list, "$list");
                if (!this.removed.isEmpty()) {
                    ScanSummary summary = FileUtils.deleteFiles(this.removed);
                    // The default branch pairs videoList and the video counters with audioInfo.
                    // This matches search, which fills audioInfo from videoLength, videoCount and
                    // videoList.
                    ArrayList blackList = this.scanner.videoList;
                    FileUtils.removeMatchingEntries(blackList, this.removed, summary.items);
                    FileScanner fileScanner = this.scanner;
                    int i4 = fileScanner.videoCount - summary.count;
                    fileScanner.videoCount = i4;
                    fileScanner = this.scanner;
                    long j4 = fileScanner.videoLength - summary.totalSize;
                    fileScanner.videoLength = j4;
                    SpecificInfo info = this.scanner.audioInfo;
                    if (info != null) {
                        info.length = j4;
                    }
                    if (info != null) {
                        info.num = i4;
                    }
                    if (info != null) {
                        info.pathList = blackList;
                    }
                    ActivityCallback beingCallback = this.scanner.progressListener;
                    if (beingCallback != null) {
                        SpecificItemActivityTQC scanActivity = (SpecificItemActivityTQC) beingCallback;
                        scanActivity.showResult(summary, info);
                    }
                    FileUtils.subtractSizeByKey(summary.totalSize, this.path, this.list);
                    return;
                }
                return;
        }
    }
}
