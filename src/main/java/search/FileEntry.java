/*
 * Parcelable value for one file, holding its name, path, size in bytes and last-modified time.
 * Equality and hashing use all four fields. The parcel order is name, length, modified, path, and
 * FileEntryCreator reads them back in that order.
 */
package search;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FileEntry implements Parcelable {
    public String fileName;
    public long length;
    public long modified;
    public String path;
    /**
     * Android looks up this static CREATOR when unparcelling, including for the typed list inside
     * SpecificInfo.
     */
    public static final FileEntryCreator CREATOR = new FileEntryCreator();

    /**
     * Parameter order is name, path, length, modified, which is not the parcel order, so
     * positional calls must follow this list.
     */
    public FileEntry(String name, String filePath, long length, long modified) {
        this.fileName = name;
        this.length = length;
        this.modified = modified;
        this.path = filePath;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileEntry)) {
            return false;
        }
        FileEntry fileEntry = (FileEntry) obj;
        if (!Intrinsics.areEqual(this.fileName, fileEntry.fileName)) {
            return false;
        }
        if (this.length != fileEntry.length) {
            return false;
        }
        if (this.modified != fileEntry.modified) {
            return false;
        }
        return Intrinsics.areEqual(this.path, fileEntry.path);
    }

    /**
     * Every field is mutable, so changing one after the entry is put in a hash collection changes
     * its hash. Example: null name and path, length 5 and modified 0 give (5*31+0)*31+0 = 4805.
     */
    public int hashCode() {
        int i = 0;
        String str = this.fileName;
        int hashCode = str == null ? 0 : str.hashCode();
        long j = this.length;
        long j2 = this.modified;
        String str2 = this.path;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return (((((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + i;
    }

    public String toString() {
        // The label is SearchForFileBeanTQC, so logs show that name rather than FileEntry.
        return "SearchForFileBeanTQC(name=" + this.fileName + ", length=" + this.length + ", modified=" + this.modified + ", path=" + this.path + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.fileName);
        parcel.writeLong(this.length);
        parcel.writeLong(this.modified);
        parcel.writeString(this.path);
    }
}
