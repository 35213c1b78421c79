/*
 * Saved instance state for a pattern lock view: the pattern string, its size, and flags for
 * tactile feedback, stealth mode and path visibility. Values are written to a Parcel and rebuilt
 * through CREATOR in the same order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PatternLockSavedState extends View.BaseSavedState {

    /**
     * Parcelable needs this static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<PatternLockSavedState> CREATOR = new Parcelable.Creator<PatternLockSavedState>() {
        @Override
        public PatternLockSavedState createFromParcel(Parcel parcel) {
            return new PatternLockSavedState(parcel);
        }

        @Override
        public PatternLockSavedState[] newArray(int size) {
            return new PatternLockSavedState[size];
        }
    };
    public final boolean inStealthMode;
    public final boolean pathVisible;
    public final String pattern;
    public final int patternSize;
    public final boolean tactileEnabled;

    public PatternLockSavedState(Parcelable parcelable, String pattern, int patternSize, boolean tactileEnabled, boolean inStealthMode, boolean pathVisible) {
        super(parcelable);
        this.pattern = pattern;
        this.patternSize = patternSize;
        this.tactileEnabled = tactileEnabled;
        this.inStealthMode = inStealthMode;
        this.pathVisible = pathVisible;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Superclass state goes first so that the parcel constructor reads it back before these
        // fields.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.pattern);
        parcel.writeInt(this.patternSize);
        // Flags are written as boxed Boolean values, so they must be read back with readValue and
        // unboxed.
        parcel.writeValue(Boolean.valueOf(this.tactileEnabled));
        parcel.writeValue(Boolean.valueOf(this.inStealthMode));
        parcel.writeValue(Boolean.valueOf(this.pathVisible));
    }

    public PatternLockSavedState(Parcel parcel) {
        super(parcel);
        // Reads must follow the exact write order; swapping any two would put values in the wrong
        // fields or fail on the casts.
        this.pattern = parcel.readString();
        this.patternSize = parcel.readInt();
        this.tactileEnabled = (Boolean) parcel.readValue(null);
        this.inStealthMode = (Boolean) parcel.readValue(null);
        this.pathVisible = (Boolean) parcel.readValue(null);
    }
}
