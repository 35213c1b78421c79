package com.zalravex.solution.phone.clean.elviza.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One gallery of the vault, a row of the gallery table. Its files point at it by {@code name}
 * (album_file_tqc.folder), so a rename re-keys them. {@code coverBgId} is the drawable shown as its
 * icon, {@code createTime} when it was made (ms).
 */
@Keep
public final class GalleryEntityTQC implements Parcelable {
    public Long id;
    public String name;
    public int coverBgId;
    public long createTime;

    public static final Creator<GalleryEntityTQC> CREATOR = new Creator<GalleryEntityTQC>() {
        @Override
        public GalleryEntityTQC createFromParcel(Parcel parcel) {
            return new GalleryEntityTQC(parcel);
        }

        @Override
        public GalleryEntityTQC[] newArray(int size) {
            return new GalleryEntityTQC[size];
        }
    };

    public GalleryEntityTQC() {
    }

    public GalleryEntityTQC(String name, long createTime, int coverBgId) {
        this.name = name;
        this.createTime = createTime;
        this.coverBgId = coverBgId;
    }

    public GalleryEntityTQC(Parcel parcel) {
        this.id = parcel.readByte() == 0 ? null : Long.valueOf(parcel.readLong());
        this.name = parcel.readString();
        this.coverBgId = parcel.readInt();
        this.createTime = parcel.readLong();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.id.longValue());
        }
        parcel.writeString(this.name);
        parcel.writeInt(this.coverBgId);
        parcel.writeLong(this.createTime);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
