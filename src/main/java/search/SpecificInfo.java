/*
 * Parcelable summary of one scanned category: total bytes, file count, an entry list and an
 * optional folder path. FileScanner fills it, and DeleteTask rewrites its numbers after deletions.
 * For every category except cache, pathList is the scanner's own list object, so changes to that
 * list show up here.
 */
package search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpecificInfo implements Parcelable {
    public long length;
    public int num;
    public List pathList;
    public String path;

    public static final SpecificInfoCreator CREATOR = new SpecificInfoCreator();

    public SpecificInfo() {
        this(0L, 0, null, null);
    }

    public SpecificInfo(long secondaryLength, int secondaryNum, List pathList, String secondaryPath) {
        this.length = secondaryLength;
        this.num = secondaryNum;
        this.pathList = pathList;
        this.path = secondaryPath;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecificInfo)) {
            return false;
        }
        SpecificInfo other = (SpecificInfo) obj;
        if (this.length != other.length) {
            return false;
        }
        if (this.num != other.num) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathList, other.pathList)) {
            return false;
        }
        return Intrinsics.areEqual(this.path, other.path);
    }

    public int hashCode() {
        long j = this.length;
        // Example: length 10, num 2, and a null list and path give ((10*31+2)*31)*31 = 299832.
        int hashCode = (((((int) (j ^ (j >>> 32))) * 31) + this.num) * 31) + (this.pathList == null ? 0 : this.pathList.hashCode());
        String str = this.path;
        return (hashCode * 31) + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "SpecificInfo(length=" + this.length + ", num=" + this.num + ", pathList=" + this.pathList + ", path=" + this.path + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.length);
        parcel.writeInt(this.num);
        // pathList must hold FileEntry items for SpecificInfoCreator to read it back. A null list
        // is written as -1 and read back as null.
        parcel.writeTypedList(this.pathList);
        parcel.writeString(this.path);
    }
}
