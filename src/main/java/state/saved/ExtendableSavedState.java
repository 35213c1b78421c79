/*
 * Parcelable saved state that carries, beside its superclass state, a StateArray that maps String
 * keys to Bundles. writeToParcel writes the entry count, a key array and a Bundle array, and the
 * Parcel constructor reads the same three items in that order into a StateArray sized to the
 * count.
 */
package state.saved;

import savedstate.BaseSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.StateCreator;

import collection.StateArray;

/**
 * Saved state that keeps a {@link Bundle} for each string key.
 */
public final class ExtendableSavedState extends BaseSavedState {

    public final StateArray states;

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count is read first so both arrays can be allocated at the written length before
        // readStringArray and readTypedArray fill them; keys and bundles pair up by index.
        final int size = source.readInt();

        final String[] keys = new String[size];
        source.readStringArray(keys);

        final Bundle[] stateBundles = new Bundle[size];
        source.readTypedArray(stateBundles, Bundle.CREATOR);

        states = new StateArray(size);

        for (int index = 0; index < size; index++) {
            states.put(keys[index], stateBundles[index]);
        }
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        // A state built from a superclass state starts with an empty StateArray.
        states = new StateArray();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " states=" + states +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        final int size = states.size;
        dest.writeInt(size);

        final String[] keys = new String[size];
        final Bundle[] navControllerStates = new Bundle[size];
        for (int index = 0; index < size; index++) {
            // Each key and value is cast, so a non-String key or non-Bundle value in states throws
            // ClassCastException during writing.
            keys[index] = (String) states.keyAt(index);
            navControllerStates[index] = (Bundle) states.valueAt(index);
        }

        dest.writeStringArray(keys);
        dest.writeTypedArray(navControllerStates, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new StateCreator(14);
}
