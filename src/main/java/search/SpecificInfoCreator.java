/*
 * Rebuilds a SpecificInfo by reading a long, an int, a FileEntry typed list and a string, matching
 * the order of writeToParcel. A change to either side must be made to the other as well.
 */
package search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SpecificInfoCreator implements Parcelable.Creator {
    public SpecificInfoCreator() {
    }

    public Object createFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");
        long length = in.readLong();
        int num = in.readInt();
        ArrayList pathList = in.createTypedArrayList(FileEntry.CREATOR);
        String path = in.readString();
        return new SpecificInfo(length, num, pathList, path);
    }

    public Object[] newArray(int size) {
        return new SpecificInfo[size];
    }
}
