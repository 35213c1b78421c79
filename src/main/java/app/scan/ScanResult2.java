/*
 * Collects scanned paths under a per-instance serial number. Equality and hashing use only the
 * serial, while compareTo orders results by size, larger first. addPath keeps the files and
 * pathList lists in step.
 */
package app.scan;

import io.StringUtils;

import model.ProgressItem;

import media.MediaSource;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScanResult2 extends ProgressItem {
	/**
	 * Starts at 1 and is shared by all instances; getAndIncrement keeps serials distinct even when
	 * constructors run concurrently.
	 */
	private static final AtomicInteger idCounter = new AtomicInteger(1);
	public String apkName;
	public final ArrayList<String> pathList = new ArrayList<>(0);
	public final ArrayList<PathEntry> files = new ArrayList<>();
	public final ArrayList<String> folders;
	public final ArrayList<String> items;
	public long filesCount;
	public final int serial;

	public ScanResult2() {
		super(MediaSource.USELESSTHUMBNAIL);
		// allocated and discarded
		new ArrayList<>(0);
		this.folders = new ArrayList<>();
		this.items = new ArrayList<>();
		this.filesCount = 0L;
		this.serial = idCounter.getAndIncrement();
	}

	public final void addPath(String path) {
		// Null paths are dropped from both lists, so additions made through this method keep both
		// lists the same length.
		if (path != null) {
			PathEntry entry = new PathEntry();
			entry.path = path;
			entry.count = 0;
			this.files.add(entry);
			this.pathList.add(path);
		}
	}

	@Override
	public boolean equals(Object object){
		if (this != object) {
			if (object != null) {
				Class<?> otherClass = object.getClass();
				if (ScanResult2.class == otherClass) {
					ScanResult2 other = (ScanResult2) object;
					// Each instance draws its own serial, so two separate instances are not equal
					// even when their contents match.
					return this.serial == other.serial;
				}
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return this.serial;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("SDcardRubbishResult{mApkName='");
		builder.append(this.apkName);
		char quote = '\'';
		// App name and files always print as null, and the folder count as 0.
		builder.append(quote).append(", mAppName='").append((String) null);
		builder.append(quote).append(", mFiles=").append((Object) null);
		builder.append(", mFilesCount=").append(this.filesCount);
		StringUtils.appendAll(builder, ", mFoldersCount=", 0L, ", mPathList=");
		builder.append(this.pathList);
		builder.append(", mSize=").append(this.size).append('}');
		return builder.toString();
	}

	@Override
	public int compareTo(Object other) {
		// The argument is cast to ScanResult2, so any other ProgressItem throws
		// ClassCastException. Sizes 10 and 20 return 1, which puts the larger result first.
		ProgressItem item = (ProgressItem) other;
		long size = this.size;
		long otherSize = ((ScanResult2) item).size;
		return size > otherSize ? -1 : (size < otherSize ? 1 : 0);
	}
}
