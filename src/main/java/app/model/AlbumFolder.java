package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

import java.util.ArrayList;

/**
 * One folder (MediaStore bucket) of the phone's pictures and videos as the vault's picker lists
 * it: its name and its files, newest first as the scan found them.
 */
public final class AlbumFolder implements Parcelable {
    public String name;
    public ArrayList<AlbumFileTQC> files = new ArrayList<>();

    public static final Creator<AlbumFolder> CREATOR = new Creator<AlbumFolder>() {
        @Override
        public AlbumFolder createFromParcel(Parcel parcel) {
            return new AlbumFolder(parcel);
        }

        @Override
        public AlbumFolder[] newArray(int size) {
            return new AlbumFolder[size];
        }
    };

    public AlbumFolder() {
    }

    public AlbumFolder(Parcel parcel) {
        this.name = parcel.readString();
        ArrayList<AlbumFileTQC> read = parcel.createTypedArrayList(AlbumFileTQC.CREATOR);
        this.files = read == null ? new ArrayList<>() : read;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeTypedList(this.files);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
