package com.zalravex.solution.phone.clean.elviza.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One hidden (or picked) picture or video, stored as a row of album_file_tqc. The field names are
 * the column names, in the column order the schema delegate creates. {@code data} is the current
 * path, {@code dataUpdate} the path it had before it was hidden, {@code folder} the name of the
 * gallery that holds it, {@code type} 1 for a picture and 2 for a video, {@code isBin} marks a file
 * in the recycle bin. {@code checked} and {@code selected} are selection marks of the lists and are
 * not stored.
 */
@Keep
public final class AlbumFileTQC implements Parcelable {
    public Long id;
    public String data;
    public String dataUpdate;
    public String folder;
    public String mineType;
    public long time;
    public float latitude;
    public float longitude;
    public long size;
    public long duration;
    public String mediaType;
    public int type;
    public boolean isBin;
    public boolean isFilter;
    public String displayName;
    public int height;
    public int width;
    public long date;
    public long timeModified;
    public transient boolean checked;
    public transient boolean selected;

    public static final Creator<AlbumFileTQC> CREATOR = new Creator<AlbumFileTQC>() {
        @Override
        public AlbumFileTQC createFromParcel(Parcel parcel) {
            return new AlbumFileTQC(parcel);
        }

        @Override
        public AlbumFileTQC[] newArray(int size) {
            return new AlbumFileTQC[size];
        }
    };

    public AlbumFileTQC() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public AlbumFileTQC(Parcel parcel) {
        this.id = parcel.readByte() == 0 ? null : Long.valueOf(parcel.readLong());
        this.data = parcel.readString();
        this.dataUpdate = parcel.readString();
        this.folder = parcel.readString();
        this.mineType = parcel.readString();
        this.time = parcel.readLong();
        this.latitude = parcel.readFloat();
        this.longitude = parcel.readFloat();
        this.size = parcel.readLong();
        this.duration = parcel.readLong();
        this.mediaType = parcel.readString();
        this.type = parcel.readInt();
        this.isBin = parcel.readByte() != 0;
        this.isFilter = parcel.readByte() != 0;
        this.displayName = parcel.readString();
        this.height = parcel.readInt();
        this.width = parcel.readInt();
        this.date = parcel.readLong();
        this.timeModified = parcel.readLong();
        this.checked = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.id.longValue());
        }
        parcel.writeString(this.data);
        parcel.writeString(this.dataUpdate);
        parcel.writeString(this.folder);
        parcel.writeString(this.mineType);
        parcel.writeLong(this.time);
        parcel.writeFloat(this.latitude);
        parcel.writeFloat(this.longitude);
        parcel.writeLong(this.size);
        parcel.writeLong(this.duration);
        parcel.writeString(this.mediaType);
        parcel.writeInt(this.type);
        parcel.writeByte((byte) (this.isBin ? 1 : 0));
        parcel.writeByte((byte) (this.isFilter ? 1 : 0));
        parcel.writeString(this.displayName);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
        parcel.writeLong(this.date);
        parcel.writeLong(this.timeModified);
        parcel.writeByte((byte) (this.checked ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
