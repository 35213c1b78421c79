/*
 * Result of FileUtils.deleteFiles; DeleteTask subtracts its count and totalSize from the scanner's
 * totals.
 */
package search;

import java.util.List;

public final class ScanSummary {
    public List items;
    public int count;
    public long totalSize;
}
