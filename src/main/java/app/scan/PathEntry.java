/*
 * Pairs a path with a count; addPath in ScanResult2 creates each entry with a count of 0.
 */
package app.scan;

public final class PathEntry {
	public String path;
	public int count;
}
