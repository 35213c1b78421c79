/*
 * Rebuilds a FileEntry by reading name, length, modified and path in the order writeToParcel wrote
 * them, then reorders them for the constructor. newArray only allocates an empty typed array.
 */
package search;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FileEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public FileEntry createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String name = parcel.readString();
        long length = parcel.readLong();
        long modified = parcel.readLong();
        String path = parcel.readString();
        return new FileEntry(name, path, length, modified);
    }

    @Override // android.os.Parcelable.Creator
    public FileEntry[] newArray(int size) {
        return new FileEntry[size];
    }
}
